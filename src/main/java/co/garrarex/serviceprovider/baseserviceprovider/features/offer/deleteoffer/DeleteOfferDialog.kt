package co.garrarex.serviceprovider.baseserviceprovider.features.offer.deleteoffer

import android.content.Context
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.deleteReplies.DeleteReplyDialog

/**
 * Asks to confirm deleting an offer; confirming hands the offer's id to onDelete. The reply dialog
 * with the offer's layout.
 */
class DeleteOfferDialog(context: Context, onConfirmDelete: OnConfirmDelete, id: Int) :
    DeleteReplyDialog(context, onConfirmDelete, id, R.layout.delete_offer_item) {
    interface OnConfirmDelete : DeleteReplyDialog.OnConfirmDelete
}
