/*
 * Shows a confirmation dialog for deleting the service passed in the navigation arguments, and
 * drives DeleteServiceViewModel. The confirm button calls deleteService. On success, the deleted
 * item goes to a view model shared with the root parent fragment and the dialog closes. On
 * failure, every dialog in the fragment manager is dismissed.
 */
package co.garrarex.baseserviceprovider.features.services.deleteservice

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import co.garrarex.baseserviceprovider.features.services.args.DeleteServiceFragmentArgs
import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.base.platform.BaseDialogFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.dismissAllDialogs
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class DeleteServiceFragment : BaseDialogFragment<DeleteServiceViewModel>() {

    /**
     * Scoped to the root parent fragment, so the screen that hosts the list receives
     * serviceDeleted from this dialog.
     */
    private val serviceListItemActionsViewModel: ServiceListItemActionsViewModel by lazy {
        getSharedViewModel<ServiceListItemActionsViewModel>(from = { getRootParentFragment() })
    }

    val args: DeleteServiceFragmentArgs by navArgs()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.deletedSuccessfully.observe(this, EventObserver {
            serviceListItemActionsViewModel.serviceDeleted(it)
            dismiss()
        })
        // Hands the service to the view model before a confirm click can call deleteService.
        viewModel.startWithData(args.service)

        viewModel.requestFailed.observe(this, EventObserver {
            requireFragmentManager().dismissAllDialogs()
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(activity!!)
                .setTitle(getString(R.string.title_delete_service, args.service.name))
                .setMessage(R.string.message_confirmation_delete_service)
                .setPositiveButton(R.string.action_confirm, null)
                .setNegativeButton(R.string.action_cancel) { _, _ -> dismiss() }
                .create()
        // With both flags off, a back press or an outside tap leaves the dialog open. Only cancel,
        // success or failure closes it.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // The positive button is wired after showing so a click does not dismiss the dialog automatically.
        dialog.setOnShowListener {
            // AlertDialog buttons exist only once the dialog is shown, which is why the lookup
            // happens inside the show listener.
            val button: Button = (this.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)

            button.setOnClickListener {
                viewModel.deleteService()
            }
        }
        return dialog
    }
}
