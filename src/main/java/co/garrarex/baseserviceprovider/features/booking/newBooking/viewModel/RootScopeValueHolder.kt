package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import org.koin.core.KoinComponent

internal class RootScopeValueHolder : KoinComponent {
    // The root scope is taken on construction; the instance is resolved on first access.
    private val lazyValue: Lazy<Any?> = getKoin().rootScope.let { rootScope ->
        lazy { rootScope.get<Any?>(qualifier = null, parameters = null) }
    }

    /**
     * Resolved once per holder; later reads return the same instance.
     */
    val value: Any? by lazyValue
}
