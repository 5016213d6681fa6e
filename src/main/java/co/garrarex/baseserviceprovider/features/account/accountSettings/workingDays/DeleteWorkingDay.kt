/*
 * Shows a dialog asking to delete one weekday. On confirm, it closes and hands the constructor's
 * position back through OnConfirmDelete; cancel only closes it.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView

import co.garrarex.serviceprovider.baseserviceprovider.R

import com.google.android.material.button.MaterialButton

class DeleteWorkingDay(
    context: Context,
    private val onConfirmDelete: OnConfirmDelete,
    private val position: Int,
    val day: Int,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the default dialog window background so only the inflated layout's own drawing
        // shows.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.delete_working_day)

        // The day value indexes the week_days array directly, so it must lie within that array;
        // for example, day 2 appends the third entry after the delete_working_day text.
        findViewById<TextView>(R.id.dayName).text =
            context.getString(R.string.delete_working_day) + " " +
                    context.resources.getStringArray(R.array.week_days)[day]

        findViewById<MaterialButton>(R.id.confirm).setOnClickListener {
            // The dialog is dismissed before the callback runs. The position goes back unchanged,
            // not the day.
            dismiss()
            onConfirmDelete.onDelete(position)
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    interface OnConfirmDelete {
        fun onDelete(position: Int)
    }
}
