/*
 * Lets the user view and edit a freelance certificate number. Once the view is created, it
 * observes the view model's current number and copies it into the text field. Pressing save sends
 * the field's text to the view model and pops back only if the returned result reports success.
 * The toolbar's navigation icon pops back directly. All view lookups go through requireView(), so
 * they run only while the view exists.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.freelancecertificatenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

class FreelanceCertificateNumberFragment :
    BaseFragment<FreelanceCertificateNumberViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_freelance_certificate_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getFreelanceCertificateNumber().observe(viewLifecycleOwner,
            Observer { requireView().findViewById<TextInputEditText>(R.id.certificateNumberET).setText(it) })

        requireView().findViewById<MaterialButton>(R.id.saveFreelanceCertificateNumberBtn)
            .setOnClickListener {
                val certificateNumber = requireView().findViewById<TextInputEditText>(R.id.certificateNumberET).text

                // Interpolation turns the field's Editable into a plain String, and each click
                // starts a new observation tied to the fragment's own lifecycle.
                viewModel.updateFreelanceCertificateNumber("$certificateNumber").observe(
                    this,
                    Observer {
                        // A result without success leaves the user on this screen with the entered
                        // text still in place.
                        if (it.success)
                            findNavController().popBackStack()
                    }
                )
            }

        requireView().findViewById<MaterialToolbar>(R.id.toolBar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
