/*
 * Shows a confirmation dialog for deleting one employee and reports the confirmed id to the caller
 * through the nested callback interface. The id is fixed when the dialog is built. Only the
 * confirm button forwards it, after dismissing, while cancel just dismisses.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.employeesList.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView

import co.garrarex.serviceprovider.baseserviceprovider.R

import com.google.android.material.button.MaterialButton

class DeleteEmployeeDialog(
    context: Context,
    private val onConfirmDeleteEmployee: OnConfirmDeleteEmployee,
    private val employeeId: Int
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the window background transparent so only the inflated layout's own drawing is
        // visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Reuses the delete_pause_time layout, and its message text is replaced below with the
        // employee wording.
        setContentView(R.layout.delete_pause_time)

        findViewById<TextView>(R.id.messageTV).text =
            context.resources
                .getString(R.string.employee_are_you_sure_you_want_to_delete_this_employee)

        findViewById<MaterialButton>(R.id.confirm).setOnClickListener {
            // Dismisses before calling back, so the dialog is already closing when the listener
            // acts on the id.
            dismiss()
            onConfirmDeleteEmployee.onDeleteEmployee(employeeId)
        }

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    interface OnConfirmDeleteEmployee {
        fun onDeleteEmployee(id: Int)
    }
}
