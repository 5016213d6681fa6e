/*
 * Shows a two-button confirmation dialog for deleting a pause time. Confirm closes the dialog and
 * then reports the id to the listener, while cancel only closes it.
 */
package co.garrarex.baseserviceprovider.features.account.employees

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView

import co.garrarex.serviceprovider.baseserviceprovider.R

import com.google.android.material.button.MaterialButton

/**
 * Confirmation dialog. pauseTimeId is handed back unchanged through OnConfirmDelete only when the user
 * confirms.
 */
class DeletePauseTime(
    context: Context, private val onConfirmDelete: OnConfirmDelete,
    private val pauseTimeId : Int
): Dialog(context){

    interface OnConfirmDelete{
        fun onDelete(id: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window's own background so that only the inflated layout is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.delete_pause_time)

        findViewById<MaterialButton>(R.id.confirm).setOnClickListener{
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closed.
            dismiss()
            onConfirmDelete.onDelete(pauseTimeId)
        }

        findViewById<TextView>(R.id.cancel).setOnClickListener{
            dismiss()
        }
    }
}
