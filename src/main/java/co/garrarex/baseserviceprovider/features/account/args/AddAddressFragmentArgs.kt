/*
 * Moves four navigation arguments for the address screen between a typed object and a Bundle.
 * toBundle writes every key even when its value is null, and fromBundle reads them back, so
 * fromBundle(toBundle()) gives an equal object. The key strings in both methods must stay
 * identical.
 */
package co.garrarex.baseserviceprovider.features.account.args

import android.os.Bundle

import androidx.navigation.NavArgs

data class AddAddressFragmentArgs(
    val userId: String,
    val lat: String?,
    val lng: String?,
    val address: String?
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putString("userId", userId)
        putString("lat", lat)
        putString("lng", lng)
        putString("address", address)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAddressFragmentArgs {
            bundle.classLoader = AddAddressFragmentArgs::class.java.classLoader
            // Keys are checked in the order userId, lat, lng, address, and only the first missing
            // one is reported. containsKey separates an absent key from one stored as null, so a
            // bundle holding lat = null passes but one without a lat key throws.
            if (bundle.containsKey("userId")) {
                val userId = bundle.getString("userId")
                // Only userId must be non-null; the other three may be null as long as their keys
                // exist.
                if (userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
                if (bundle.containsKey("lat")) {
                    val lat = bundle.getString("lat")
                    if (bundle.containsKey("lng")) {
                        val lng = bundle.getString("lng")
                        if (bundle.containsKey("address")) {
                            val address = bundle.getString("address")
                            return AddAddressFragmentArgs(userId, lat, lng, address)
                        } else {
                            throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
