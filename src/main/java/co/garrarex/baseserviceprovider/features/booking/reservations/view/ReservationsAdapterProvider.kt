/*
 * Each call creates a new ReservationsAdapter bound to the fragment, and its retry action calls
 * the view model's retry.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.view

class ReservationsAdapterProvider(
    private val fragment: ReservationsFragment
) : () -> ReservationsAdapter {
    override fun invoke(): ReservationsAdapter {
        return ReservationsAdapter(fragment) {
            fragment.viewModel.retry()
        }
    }
}
