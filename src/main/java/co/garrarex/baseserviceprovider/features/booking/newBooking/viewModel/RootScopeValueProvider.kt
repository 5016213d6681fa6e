/*
 * Returns the value of a fresh RootScopeValueHolder on each call.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

internal object RootScopeValueProvider : () -> Any? {
    override fun invoke(): Any? = RootScopeValueHolder().value
}
