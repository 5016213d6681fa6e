/*
 * Carries the add-address screen's navigation arguments. toBundle writes the four values under
 * their property names, and fromBundle reads them back. fromBundle requires every key to be
 * present, and userId must also be non-null; lat, lng and address may be null but not absent.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.address

import android.os.Bundle

import androidx.navigation.NavArgs

data class AddAddressFragmentArgs(
    val userId: String,
    val lat: String?,
    val lng: String?,
    val address: String?
) : NavArgs {
    /**
     * All four keys are written even when a value is null. fromBundle relies on this, because it
     * rejects missing keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("lat", this.lat)
        result.putString("lng", this.lng)
        result.putString("address", this.address)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAddressFragmentArgs {
            bundle.setClassLoader(AddAddressFragmentArgs::class.java.classLoader)
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            // For lat, lng and address, a key stored with a null value is accepted, but a missing
            // key throws IllegalArgumentException.
            val __lat : String?
            if (bundle.containsKey("lat")) {
                __lat = bundle.getString("lat")
            } else {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            val __lng : String?
            if (bundle.containsKey("lng")) {
                __lng = bundle.getString("lng")
            } else {
                throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
            }
            val __address : String?
            if (bundle.containsKey("address")) {
                __address = bundle.getString("address")
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return AddAddressFragmentArgs(__userId, __lat, __lng, __address)
        }
    }
}
