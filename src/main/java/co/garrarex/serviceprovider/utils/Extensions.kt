/*
 * Runs the block only when the build's ENVIRONMENT constant equals "dev".
 */
package co.garrarex.serviceprovider.utils

import co.garrarex.serviceprovider.BuildConfig

fun isDevelopment(block: () -> Unit) {
    if (BuildConfig.ENVIRONMENT == "dev")
        block()
}
