/*
 * Carries one required integer service id between navigation destinations: toBundle writes it
 * under the key "serviceId" and fromBundle reads it back from that same key, so both sides must
 * agree on it.
 */
package co.garrarex.baseserviceprovider.features.services.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditServiceFragmentArgs(
    val serviceId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("serviceId", this.serviceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditServiceFragmentArgs {
            bundle.classLoader = EditServiceFragmentArgs::class.java.classLoader
            val __serviceId : Int
            // A missing key throws instead of falling back, since getInt would quietly return 0
            // for an absent key.
            if (bundle.containsKey("serviceId")) {
                __serviceId = bundle.getInt("serviceId")
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            return EditServiceFragmentArgs(__serviceId)
        }
    }
}
