/*
 * Runs the screen for entering a new client, bound to CreateClientViewModel through data binding.
 * A back press, the close icon and the view model's successAndClose event all lead to back(),
 * which navigates up. The view model also drives error display: a clearErrors event hides errors
 * on every SmartTextInputLayout and LinearLayout in the view tree, and a Validation error marks
 * and focuses the fields named by view id. onDestroy removes the back callback and resets the view
 * model's form data.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentCreateClientBinding

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.hideError
import com.calridex.basecleanarchitecture.utils.recursiveLoopChildren
import com.calridex.basecleanarchitecture.utils.showError
import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout

class CreateClientFragment :
    BaseFragment<CreateClientViewModel>() {
    /**
     * Enabled from construction and registered against this fragment's lifecycle in onCreate, so
     * system back goes through back() rather than the activity's default handling.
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
    ): View? {

        val binding: FragmentCreateClientBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_create_client,
            container, false
        )
        // Without a lifecycle owner, LiveData used in the layout expressions would not push
        // updates to the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.topBarCreateClient.imageViewClose.setOnClickListener {
            back()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // even though the fragment may live on.
        viewModel.clearErrors.observe(viewLifecycleOwner, EventObserver {
            clearErrors()
        })
        viewModel.successAndClose.observe(viewLifecycleOwner, EventObserver {
            back()
        })
        initView()

    }

    private fun initView() {

    }

    private fun back() {
        findNavController().navigateUp()
    }

    private fun clearErrors() {
        // The type check also covers a null view, so nothing runs before onCreateView or after the
        // view is gone.
        if (view is ViewGroup)
            (view as ViewGroup).recursiveLoopChildren({ child ->
                if (child is SmartTextInputLayout) {
                    child.hideError()
                } else if (child is LinearLayout) {
                    child.hideError()
                }
            })
    }

    /**
     * Validation errors arrive as a map from field view id to message string id. Entries with a
     * null message are dropped, so {phone → error_required, name → null} marks only the phone
     * field. Each remaining field is highlighted and focused, and its message is passed to the
     * base class as a UserError. Any other error type goes to the base handling unchanged.
     */
    override fun showError(error: Result.Error) {
        when (error.exception.type) {
            is ErrorType.Validation -> {
                // only fields that carry an error message
                val errorMap =
                    ((error.exception.type as ErrorType.Validation).errors.mapNotNull { (key, value) ->
                        value?.let { key to it }
                    }
                        .toMap())
                errorMap.forEach { field ->
                    val currentField: ViewGroup? = view?.findViewById(field.key)
                    if (currentField is SmartTextInputLayout) {
                        currentField.showError()
                    } else if (currentField is LinearLayout) {
                        currentField.showError()
                    }
                    currentField?.requestFocus()
                    super.showError(Result.Error(ApplicationException(ErrorType.UserError, null, field.value)))
                }
            }
            else -> {
                super.showError(error)
            }
        }

    }

    /**
     * The callback is disabled and removed before teardown, and clearData gives the view model a
     * fresh request so a later screen using the same instance does not show the old input.
     */
    override fun onDestroy() {
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        viewModel.clearData()
        super.onDestroy()
    }
}
