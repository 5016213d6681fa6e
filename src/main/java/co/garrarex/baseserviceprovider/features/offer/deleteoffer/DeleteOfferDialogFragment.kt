/*
 * Shows a confirmation dialog for deleting an offer and hands the ids from its navigation
 * arguments to DeleteOfferViewModel. The confirm button only asks the view model to delete. The
 * dialog closes when the view model reports success. It then tells three view models to reload or
 * mark the deletion, and those view models are shared with the root parent fragment. The success
 * observer is registered before the view model is given its ids.
 */
package co.garrarex.baseserviceprovider.features.offer.deleteoffer

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs

import co.garrarex.baseserviceprovider.features.offer.args.DeleteOfferDialogFragmentArgs
import co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel
import co.garrarex.baseserviceprovider.features.services.servicedetails.ServiceDetailsViewModel
import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.details.ServiceWithOfferDetailsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.base.platform.BaseDialogFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.getRootParentFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeleteOfferDialogFragment : BaseDialogFragment<DeleteOfferViewModel>() {

    /**
     * Scoping these to the root parent fragment makes them the same instances that the screens
     * behind the dialog observe.
     */
    private val serviceViewModel by sharedViewModel<ServicesViewModel>(from = { getRootParentFragment() })
    private val serviceDetailsViewModel by sharedViewModel<ServiceDetailsViewModel>(from = { getRootParentFragment() })
    private val serviceWithOfferDetailsViewModel by sharedViewModel<ServiceWithOfferDetailsViewModel>(from = { getRootParentFragment() })

    val args: DeleteOfferDialogFragmentArgs by navArgs()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lists are refreshed before dismiss(), while the dialog is still attached and can
        // reach its parent.
        viewModel.deletedSuccessfully.observe(this, EventObserver {
            serviceViewModel.refresh()
            serviceDetailsViewModel.refresh()
            serviceWithOfferDetailsViewModel.deleted()
            dismiss()
        })

        viewModel.startWithData(args.offerId, args.serviceId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = AlertDialog.Builder(activity!!)
            .setTitle(R.string.title_delete_offer)
            .setMessage(R.string.message_confirmation_delete_offer)
            .setPositiveButton(R.string.action_confirm, null)
            .setNegativeButton(R.string.action_cancel, { _, _ -> dismiss() })
            .create()
        // With both flags off, only the cancel button or a successful deletion closes the dialog.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {

            // getDialog() returns the dialog built above once it is shown.
            val alertDialog = getDialog() as AlertDialog

            // Get the positive button
            val buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)

            // Set its listener so the dialog stays open until the deletion succeeds
            buttonPositive.setOnClickListener {
                viewModel.deleteOffer()
            }
        }
        return dialog
    }
}
