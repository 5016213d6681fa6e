/*
 * Shows a non-cancelable confirmation dialog for turning a service on or off, with the service and
 * the target status taken from navigation arguments. Pressing confirm asks this dialog's own view
 * model to change the status. On success, the changed service goes to a
 * ServiceListItemActionsViewModel obtained through the root parent fragment, and the dialog
 * closes. On failure, every dialog in the fragment manager is dismissed. The arguments reach the
 * view model in onActivityCreated, once the success observer is attached.
 */
package co.garrarex.baseserviceprovider.features.services.changestatus

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import co.garrarex.baseserviceprovider.features.services.args.ChangeServiceStatusDialogFragmentArgs
import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.base.platform.BaseDialogFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.dismissAllDialogs
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class ChangeServiceStatusDialogFragment
    : BaseDialogFragment<ChangeServiceStatusDialogViewModel>() {

    // Resolved from the root parent fragment, so this dialog receives the instance held there
    // rather than one of its own.
    private val serviceListItemActionsViewModel: ServiceListItemActionsViewModel by sharedViewModel(from = {
        this.getRootParentFragment()
    })

    val args: ChangeServiceStatusDialogFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Timber.e("hash code = %s", serviceListItemActionsViewModel.hashCode())

        viewModel.successChanged.observe(this, EventObserver { service ->
            serviceListItemActionsViewModel.updateService(service)
            dismiss()
        })

        viewModel.startWithData(args.service, args.newStatus)

        viewModel.requestFailed.observe(this, EventObserver {
            // Dismisses all dialogs, not only this one, so any sheet that opened it closes too.
            requireFragmentManager().dismissAllDialogs()
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When newStatus is true the activate message is used, otherwise the deactivate one; both
        // are filled in with the service name.
        val message = if (args.newStatus) {
            getString(
                R.string.message_confirmation_activate_service,
                args.service.name
            )
        } else {
            getString(
                R.string.message_confirmation_deactivate_service,
                args.service.name
            )
        }

        val dialog = AlertDialog.Builder(activity!!)
            .setTitle(args.service.name)
            .setMessage(message)
            .setPositiveButton(R.string.action_confirm, null)
            .setNegativeButton(R.string.action_cancel) { _, _ -> this@ChangeServiceStatusDialogFragment.dismiss() }
            .create()

        // With both flags set, neither a back press nor a tap outside closes the dialog; only
        // cancel or a status result does.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // The positive button is wired after showing so that pressing it does not dismiss the dialog by itself
        dialog.setOnShowListener {
            (this.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // The dialog stays open while the change runs and closes through the success or
                // failure observers.
                viewModel.changeToNewStatus()
            }
        }
        return dialog
    }
}
