/*
 * Shows the replies for one position in a list and lets the user delete a reply. onViewCreated
 * hides all four panels and requests the replies. It then observes the view model's data, loading,
 * error and deletedSuccessfully streams and switches which panel is visible. The isDelete flag
 * sends loading and error either to the full-screen panels or to showLoading/showError. A delete
 * confirmed in DeleteReplyDialog sets the flag, and a successful delete clears it and reloads the
 * list.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListRepliesBinding
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.deleteReplies.DeleteReplyDialog
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import kotlinx.android.synthetic.main.fragment_list_replies.view.*

class RepliesListFragment(val position: Int = 1) : BaseFragment<RepliesListViewModel>(), OnReplyClickListener,
    DeleteReplyDialog.OnConfirmDelete {

    // Passes this fragment as the click listener, so delete taps on a row come back through
    // onReplyDelete.
    private val adapter: ReplyListAdapter by lazy { ReplyListAdapter(this) }
    // True from a confirmed delete until its success event. While true, loading and errors leave
    // the list on screen.
    private var isDelete = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<FragmentListRepliesBinding>(
                inflater,
                R.layout.fragment_list_replies,
                container,
                false
            )

        binding.lifecycleOwner = this
        binding.vm = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry reloads the same position that the first load used.
        requireView().tryAgainBtn.setOnClickListener {
            viewModel.getReplies(position)
        }
        // Every panel starts hidden, and the observers below reveal exactly one of them.
        requireView().replies_list.visibility = View.GONE
        requireView().loadingCL.visibility = View.GONE
        requireView().errorCL.visibility = View.GONE
        requireView().noRepliesCL.visibility = View.GONE

        viewModel.getReplies(position)

        requireView().replies_list.layoutManager = LinearLayoutManager(requireContext())
        requireView().replies_list.adapter = adapter
        // A null or empty result shows noRepliesCL instead of the list. peekContent reads the
        // value whether or not it was handled before.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            if (it != null && it.peekContent().isNotEmpty()) {
                requireView().replies_list.visibility = View.VISIBLE
                adapter.submitList(it.peekContent())
            } else requireView().noRepliesCL.visibility = View.VISIBLE

        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it.peekContent().loading) {
                // During a delete, the list stays visible and only an overlay loading indicator is
                // shown.
                if (isDelete)
                    showLoading()
                else {
                    requireView().replies_list.visibility = View.GONE
                    requireView().loadingCL.visibility = View.VISIBLE
                    requireView().errorCL.visibility = View.GONE
                    requireView().noRepliesCL.visibility = View.GONE
                }
            } else {
                if (isDelete)
                    hideLoading()
                else
                    requireView().loadingCL.visibility = View.GONE
            }
        })
        // An error during a first load or a reload replaces everything with errorCL, which holds
        // the retry button.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            if (isDelete)
                showError(it.peekContent())
            else {
                requireView().replies_list.visibility = View.GONE
                requireView().loadingCL.visibility = View.GONE
                requireView().errorCL.visibility = View.VISIBLE
                requireView().noRepliesCL.visibility = View.GONE
            }
        })
        viewModel.deletedSuccessfully.observe(viewLifecycleOwner, EventObserver {
            // The flag is cleared before the reload, so the reload's loading and errors use the
            // panels again.
            isDelete = false
            viewModel.getReplies(position)
        })
    }

    override fun onReplyDelete(reply: Reply) {
        DeleteReplyDialog(
            requireContext(),
            this, reply.id
        ).show()
    }

    // The flag must be set before the call, so that the delete's loading state goes to
    // showLoading.
    override fun onDelete(voucherId: Int) {
        isDelete = true
        viewModel.deleteVoucher(voucherId)
    }
}
