/*
 * Shows a confirm-or-cancel dialog on a transparent window background. Confirming dismisses the
 * dialog and then calls the OnDeleteImages callback, while cancelling only dismisses it.
 */
package co.garrarex.baseserviceprovider.features.account.gallery

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.google.android.material.button.MaterialButton
import android.widget.TextView

class DeleteImage constructor(context: Context, private val onConfirmDelete:OnDeleteImages) : Dialog(context) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.delete_image)
        findViewById<MaterialButton>(R.id.confirm).setOnClickListener {
            // The dialog is dismissed before the callback runs, so the listener's work happens
            // after the dialog is gone.
            dismiss()
            onConfirmDelete.onConfirmDelete()
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }
}
