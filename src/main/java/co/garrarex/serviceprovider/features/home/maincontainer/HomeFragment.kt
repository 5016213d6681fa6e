/*
 * Runs the home screen. onViewCreated may open a booking's details when MainActivity carries a
 * booking id, and it builds a bottom sheet of four actions that the add button shows.
 * onActivityCreated links the bottom navigation to the nested nav host and then calls
 * viewModel.start(). onDestroyView dismisses and drops the sheet, so a new one is built each time
 * the view is created again.
 */
package co.garrarex.serviceprovider.features.home.maincontainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.features.main.MainActivity
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.koin.core.KoinComponent
import org.koin.core.inject

class HomeFragment : BaseFragment<HomeViewModel>() {
    // Resolved from the Koin root scope on first access
    private val bookingNavigationDestination by lazy {
        // An anonymous KoinComponent does the injection, so the fragment does not need to
        // implement KoinComponent itself.
        object : KoinComponent {
            val value: BookingNavigationDestination by inject()
        }.value
    }

    private lateinit var navController: NavController

    /**
     * Held only so onDestroyView can dismiss the sheet. The click listeners capture the local
     * dialog instead.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainActivity = activity as MainActivity
        // Opens booking details only when the activity has extras and a non-null bookingId. The
        // screen is launched from the first fragment in the fragment manager's list.
        if (mainActivity.hasExtra) {
            mainActivity.bookingId?.let { id ->
                val bookingId = id.toInt()
                fragmentManager?.fragments?.let {
                    it[0]?.let { fragment ->
                        bookingNavigationDestination.bookingDetailsDestination(
                            bookingId,
                            null,
                            null
                        ).start(fragment)
                    }
                }
            }
        }

        // Created with this fragment's context. It lives only as long as the current view.
        val dialog = BottomSheetDialog(requireContext())
        bottomSheetDialog = dialog
        dialog.setContentView(R.layout.home_navigation_bottom_sheet)
        dialog.setDismissWithAnimation(true)

        // Each row is nullable, so a row missing from the sheet layout gets no listener and causes
        // no crash.
        val offerCL: ConstraintLayout? = dialog.findViewById(R.id.offerCL)
        val appointmentCL: ConstraintLayout? = dialog.findViewById(R.id.appointmentCL)
        val serviceCL: ConstraintLayout? = dialog.findViewById(R.id.serviceCL)
        val pauseCL: ConstraintLayout? = dialog.findViewById(R.id.pauseCL)
        offerCL?.setOnClickListener {
            // Dismisses the sheet before navigating, so it is not left open over the next screen.
            dialog.dismiss()
            viewModel.navigateToAddNewOffer()
        }
        appointmentCL?.setOnClickListener {
            dialog.dismiss()
            viewModel.navigateToAddNewBooking()
        }
        serviceCL?.setOnClickListener {
            dialog.dismiss()
            viewModel.navigateToAddNewService()
        }
        pauseCL?.setOnClickListener {
            dialog.dismiss()
            viewModel.navigateToPauseTime()
        }

        requireView().findViewById<FloatingActionButton>(R.id.homeFabAdd)
            .setOnClickListener {
                dialog.show()

            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Looks up the nested nav host through the activity, and keeps the result for the bottom
        // navigation setup below.
        navController =
            Navigation.findNavController(requireActivity(), R.id.homeNavHostFragment)
        requireView().findViewById<BottomNavigationView>(R.id.homeBottomNavigationView)
            .apply {
                setupWithNavController(navController)
                // Sets an empty reselect listener, so tapping the tab that is already selected
                // does nothing instead of navigating again.
                setOnNavigationItemReselectedListener { /* NO-OP */ }
            }

        viewModel.start()
    }

    override fun onDestroyView() {
        // Dismisses the sheet so its window does not outlive the view, then clears the reference.
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        super.onDestroyView()
    }
}
