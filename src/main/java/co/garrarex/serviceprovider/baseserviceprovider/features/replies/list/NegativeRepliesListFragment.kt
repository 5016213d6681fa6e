/*
 * Shows the replies list for one position value and switches between the list, loading, error and
 * empty panels by observing the view model's LiveData. onViewCreated hides every panel, requests
 * the replies and attaches the adapter, then observes data, loading, error and
 * deletedSuccessfully. A delete starts in DeleteReplyDialog, whose confirm callback onDelete sets
 * isDelete. While that flag is set, loading and errors go to showLoading, hideLoading and
 * showError rather than to the in-layout panels. A successful delete clears the flag and fetches
 * the replies again for the same position.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentNegativeListRepliesBinding
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.deleteReplies.DeleteReplyDialog
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.android.material.button.MaterialButton

class NegativeRepliesListFragment(val position: Int = 2) : BaseFragment<NegativeRepliesListViewModel>(), OnReplyClickListener, DeleteReplyDialog.OnConfirmDelete {
    /**
     * True from confirming a delete until deletedSuccessfully fires, and it picks which feedback
     * the loading and error observers use.
     */
    private var isDelete: Boolean = false
    private var adapter: ReplyListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<FragmentNegativeListRepliesBinding>(
            inflater,
            R.layout.fragment_negative_list_replies,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retry fetches again for the same position, which puts the loading panel back in place of
        // the error panel.
        requireView().findViewById<MaterialButton>(R.id.tryAgainBtn).setOnClickListener {
            viewModel.getReplies(position)
        }

        // All panels start hidden, and the loading observer is what first shows one.
        requireView().findViewById<RecyclerView>(R.id.replies_list).visibility = View.GONE
        requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
        requireView().findViewById<View>(R.id.errorCL).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.noRepliesCL).visibility = View.GONE

        // This runs before the observers attach, but LiveData delivers its latest value when
        // observe starts, so an early result still arrives.
        viewModel.getReplies(position)
        adapter = ReplyListAdapter(this@NegativeRepliesListFragment)

        requireView().findViewById<RecyclerView>(R.id.replies_list).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.replies_list).adapter = adapter

        viewModel.data.observe(viewLifecycleOwner) {
            // A null or empty list shows only the empty panel, for example after the last reply is
            // deleted and the list is fetched again.
            if (it?.peekContent()?.isNotEmpty() == true) {
                requireView().findViewById<RecyclerView>(R.id.replies_list).visibility =
                    View.VISIBLE
                adapter?.submitList(it.peekContent())
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.noRepliesCL).visibility =
                    View.VISIBLE
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it.peekContent().loading) {
                // During a delete the list stays visible behind showLoading, and otherwise the
                // other panels give way to loadingCL.
                if (isDelete) {
                    showLoading()
                } else {
                    requireView().findViewById<RecyclerView>(R.id.replies_list).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.loadingCL).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.errorCL).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.noRepliesCL).visibility =
                        View.GONE
                }
            } else {
                if (isDelete) {
                    hideLoading()
                } else {
                    // Only loadingCL is hidden here, so the data or error observer decides what
                    // shows next.
                    requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            if (isDelete) {
                showError(it.peekContent())
            } else {
                requireView().findViewById<RecyclerView>(R.id.replies_list).visibility = View.GONE
                requireView().findViewById<View>(R.id.loadingCL).visibility = View.GONE
                requireView().findViewById<View>(R.id.errorCL).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.noRepliesCL).visibility =
                    View.GONE
            }
        }
        // isDelete is cleared before the fetch, so the reload uses the full loading panel.
        viewModel.deletedSuccessfully.observe(viewLifecycleOwner, EventObserver {
            isDelete = false
            viewModel.getReplies(position)
        })
    }

    override fun onReplyDelete(it: Reply) {
        // The reply id goes to the dialog, which hands it back through onDelete when the user
        // confirms.
        DeleteReplyDialog(requireContext(), this, it.id).show()
    }

    override fun onDelete(id: Int) {
        // The flag is set before deleteVoucher runs, so any loading or error it emits goes to the
        // delete-time feedback.
        isDelete = true
        viewModel.deleteVoucher(id)

    }

}
