/*
 * Shows an English/Arabic language picker whose radio group starts on the view model's current
 * language, with a close icon that navigates up. Choosing the option that differs from the current
 * language opens a confirmation dialog. Accepting passes the device id to changeLanguage.
 * Cancelling re-checks the current language. When the view model's done LiveData becomes true, the
 * fragment resets it and calls reOpenGarrarex. Any language value other than "en" is shown as
 * Arabic.
 */
package co.garrarex.serviceprovider.features.home.changeLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel
import co.garrarex.serviceprovider.cloudMessaging.utils.CloudMessagingUtils
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangeLanguageFragment : BaseFragment<ChangeLanguageViewModel>() {

    private val accountViewModel: AccountViewModel by sharedViewModel(from = { getRootParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener {
            findNavController().navigateUp()
        }

        // The initial check runs before the listener is attached below, so setting the starting
        // state never opens the dialog.
        if (viewModel.currentLanguage == "en") {
            requireView().findViewById<RadioGroup>(R.id.languageRadioGroup)
                .check(R.id.englishRadioBtn)
        } else {
            requireView().findViewById<RadioGroup>(R.id.languageRadioGroup)
                .check(R.id.arabicRadioBtn)
        }

        requireView().findViewById<RadioGroup>(R.id.languageRadioGroup)
            .setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.englishRadioBtn -> {
                        // Only a move away from the current language asks for confirmation, so
                        // re-checking the current option, as cancel does, stays silent.
                        if (viewModel.currentLanguage != "en") showChangeLanguageAlertDialog()
                    }
                    R.id.arabicRadioBtn -> {
                        // Arabic counts as a change exactly when the current value is "en",
                        // matching how the initial state was chosen.
                        if (viewModel.currentLanguage == "en") showChangeLanguageAlertDialog()
                    }
                }
            }
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // rather than when the fragment is.
        viewModel.done.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Reset first so a true value redelivered to a new observer cannot call
                // reOpenGarrarex again.
                viewModel.done.postValue(false)

                viewModel.reOpenGarrarex()
            }
        })
    }

    private fun showChangeLanguageAlertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        val view: View = activity!!.layoutInflater.inflate(R.layout.change_language_alert_dialog, null)
        builder.setView(view)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancelling turned off, back and outside taps cannot dismiss it, so the dialog only
        // closes through accept or cancel.
        alertDialog.setCancelable(false)
        alertDialog.show()
        view.findViewById<MaterialButton>(R.id.acceptBtn).setOnClickListener {
            // The device id is read when accept is tapped. The restart itself waits for done to
            // turn true.
            val deviceId = CloudMessagingUtils.getDeviceId()
            viewModel.changeLanguage(
                deviceId
            )
            alertDialog.dismiss()
        }

        view.findViewById<MaterialButton>(R.id.cancelBtn).setOnClickListener {
            // Checked as a tap checks it, so the group reports only the current language, which
            // opens no dialog.
            requireView().findViewById<RadioButton>(
                if (viewModel.currentLanguage == "en") R.id.englishRadioBtn else R.id.arabicRadioBtn
            ).isChecked = true
            alertDialog.dismiss()
        }
    }
}
