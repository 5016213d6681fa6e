package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.deleteVoucher

import android.content.Context
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.deleteReplies.DeleteReplyDialog

/**
 * Asks to confirm deleting a voucher; confirming hands the voucher's id to onDelete. The reply
 * dialog with the voucher's layout.
 */
class DeleteVoucherDialog(context: Context, onConfirmDelete: OnConfirmDelete, id: Int) :
    DeleteReplyDialog(context, onConfirmDelete, id, R.layout.delete_voucher) {
    interface OnConfirmDelete : DeleteReplyDialog.OnConfirmDelete
}
