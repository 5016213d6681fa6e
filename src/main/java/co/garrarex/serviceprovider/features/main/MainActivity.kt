package co.garrarex.serviceprovider.features.main

import android.os.Bundle
import co.garrarex.serviceprovider.R
import com.calridex.basecleanarchitecture.base.platform.BaseActivity

/**
 * Hosts the main graph, which starts on the home screen. Opened with a booking id (a decimal
 * string in [BOOKING_ID]), the home screen shows that booking.
 */
class MainActivity : BaseActivity<MainActivityViewModl>() {
    val hasExtra: Boolean get() = intent.hasExtra(BOOKING_ID)
    val bookingId: String? get() = intent.getStringExtra(BOOKING_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewModel.start()
    }

    companion object {
        const val BOOKING_ID = "bookingId"
    }
}
