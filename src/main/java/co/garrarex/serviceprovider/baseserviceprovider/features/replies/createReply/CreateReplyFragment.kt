/*
 * Runs the create-reply form: back presses and the close button both navigate up, and view-model
 * events clear field errors or close the screen. Validation failures are mapped onto form fields
 * by view id. The back callback is registered in onCreate, and in onDestroy it is removed and the
 * view model's data is cleared.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentCreateReplyBinding
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.hideError
import com.calridex.basecleanarchitecture.utils.recursiveLoopChildren
import com.calridex.basecleanarchitecture.utils.showError
import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout

class CreateReplyFragment: BaseFragment<CreateReplyViewModel>() {

    /**
     * Enabled from the start, so the system back press is intercepted and routed through
     * navigateUp instead of the activity's default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<FragmentCreateReplyBinding>(
            inflater, R.layout.fragment_create_reply, container, false
        )

        binding.lifecycleOwner = this
        binding.vm = viewModel

        binding.topBarCreateReply.imageViewClose.setOnClickListener { back() }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.clearErrors.observe(viewLifecycleOwner,  EventObserver{
            clearErrors()
        })

        viewModel.successAndClose.observe (viewLifecycleOwner, EventObserver{
            back()
        })

        initView()
    }

    private fun initView() {

    }

    private fun back(){
        findNavController().navigateUp()
    }


    /**
     * Walks every descendant of the root view and hides errors on each SmartTextInputLayout and
     * LinearLayout. The SmartTextInputLayout case is tested first, so a view of both types gets
     * that overload.
     */
    private fun clearErrors()
    {
        (view as? ViewGroup)?.let {
            it.recursiveLoopChildren{
                    child ->
                when (child) {
                    is SmartTextInputLayout -> {
                        child.hideError()
                    }
                    is LinearLayout -> {
                        child.hideError()
                    }
                }
            }
        }
    }

    override fun showError(error: Result.Error) {
        (error.exception.type as? ErrorType.Validation)?.let {
            val errors = it.errors

            // Each non-null entry pairs a view id with a message: the field is marked and focused,
            // and the message goes to the base handler, so with several errors focus ends on the
            // last one. With {idA to "Required", idB to null} only idA is handled. An empty map
            // shows nothing, since the fallback only covers non-validation errors.
            for ((key, value) in errors.filterValues { it != null }) {
                val field = view?.findViewById<ViewGroup>(key)
                when (field) {
                    is SmartTextInputLayout -> {
                        field.showError()
                    }
                    is LinearLayout -> {
                        field.showError()
                    }
                }
                field?.requestFocus()
                super.showError(Result.Error(ApplicationException(ErrorType.UserError,
                    null, value)))
            }
        } ?: super.showError(error)
    }



    override fun onDestroy() {
        // Detached here so back presses no longer reach this fragment once it is destroyed.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        viewModel.clearData()
        super.onDestroy()
    }

}
