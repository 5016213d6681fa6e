/*
 * Shows a sign-out confirmation dialog that cannot be cancelled. Cancel dismisses it. Confirm
 * clears all notifications, logs out through this fragment's view model, then asks the account
 * view model shared from the root parent fragment to reopen the app.
 */
package co.garrarex.serviceprovider.features.home.logout

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel

import com.calridex.basecleanarchitecture.base.platform.BaseDialogFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LogoutFragment : BaseDialogFragment<LogoutViewModel>() {

    private val accountViewModel by sharedViewModel<AccountViewModel>(from = { getRootParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.sign_out)
                .setMessage(R.string.confirmation_msg_sign_out)
                .setPositiveButton(R.string.action_confirm, null)
                .setNegativeButton(R.string.action_cancel) { _, _ -> dismiss() }
                .create()

        // Back presses and taps outside the dialog do not close it, so only the buttons act.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)


        // The positive button was given a null listener and is rebound here, once getButton can
        // return it. This click therefore does not auto-dismiss the dialog.
        dialog.setOnShowListener {
            val positiveButton = (getDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                val manager =
                        requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Notifications are cleared before logout and navigation run.
                manager.cancelAll()
                viewModel.logOut()
                accountViewModel.reOpenGarrarex()
            }
        }

        return dialog
    }

}
