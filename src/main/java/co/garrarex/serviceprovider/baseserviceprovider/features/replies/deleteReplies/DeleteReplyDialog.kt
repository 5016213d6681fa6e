/*
 * Shows a centred confirmation dialog for deleting the item with the given id, using a replaceable
 * layout that must contain confirm and cancel buttons. onCreate sizes the window from getWidth,
 * and only the confirm button reports back through OnConfirmDelete; both buttons dismiss the
 * dialog.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.deleteReplies

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import co.garrarex.serviceprovider.baseserviceprovider.R

open class DeleteReplyDialog(
    context: Context,
    private val onConfirmDelete: OnConfirmDelete,
    private val id: Int,
    private val layout: Int = R.layout.delete_reply
) : Dialog(context) {
    interface OnConfirmDelete {
        fun onDelete(id:Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        setContentView(layout)
        // 70% of the screen width
        window!!.setLayout(getWidth(context) / 100 * 70, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.CENTER)
        findViewById<Button>(R.id.confirm).setOnClickListener {
            dismiss()
            // Runs after dismiss, with the id given at construction.
            onConfirmDelete.onDelete(id)
        }
        findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    fun getWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        return displayMetrics.widthPixels
    }

}
