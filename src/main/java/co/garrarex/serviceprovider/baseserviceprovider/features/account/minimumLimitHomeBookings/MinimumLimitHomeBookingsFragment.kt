/*
 * Shows the stored minimum limit in a text field and saves what the person types, then leaves the
 * screen once the save succeeds. The toolbar's back icon leaves without saving. The view model
 * supplies the stored value as observable data and returns a fresh observable result for each
 * save.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.minimumLimitHomeBookings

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

/**
 * The minimum charge for bookings at the client's home: shows the stored value and saves a new one.
 */
class MinimumLimitHomeBookingsFragment :
    BaseFragment<MinimumLimitHomeBookingsViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.minimum_limit_home_bookings_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted value is written into the field in its string form, so a later emission
        // overwrites any edit in progress.
        viewModel.getMinimumLimitNumber().observe(viewLifecycleOwner,
            Observer { requireView().findViewById<TextInputEditText>(R.id.minimumLimitNumberET).setText("$it") })
        requireView().findViewById<MaterialButton>(R.id.saveMinimumLimitNumberBtn)
            .setOnClickListener {
                val minimumLimitNumber = requireView().findViewById<TextInputEditText>(R.id.minimumLimitNumberET).text
                // The field's text is passed as a string, unchecked, and an empty field sends an
                // empty string. Each tap adds a new observer, owned by the fragment itself rather
                // than by the view.
                viewModel.updateMinimumLimitNumber("$minimumLimitNumber").observe(
                    this,
                    Observer {
                        // Only a successful result leaves the screen; after a failure the person
                        // stays on the screen and can tap again.
                        if (it.success)
                            findNavController().popBackStack()
                    }
                )
            }
        requireView().findViewById<MaterialToolbar>(R.id.toolBar).setNavigationOnClickListener {
            // Goes back without saving the typed value.
            findNavController().popBackStack()
        }
    }
}
