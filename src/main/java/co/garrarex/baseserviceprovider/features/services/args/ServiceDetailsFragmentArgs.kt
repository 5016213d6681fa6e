/*
 * Wraps one required ServiceItemListView so it can be passed between navigation destinations in a
 * Bundle under the key "service". toBundle chooses Parcelable or Serializable storage by checking
 * the class at runtime, and fromBundle reverses this. It rejects a missing key, a null value or a
 * type that supports neither form.
 */
package co.garrarex.baseserviceprovider.features.services.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import java.io.Serializable

data class ServiceDetailsFragmentArgs(
    val service: ServiceItemListView
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
            result.putParcelable("service", this.service as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
            result.putSerializable("service", this.service as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceItemListView::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceDetailsFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own ServiceItemListView
            // class when reading it back.
            bundle.classLoader = ServiceDetailsFragmentArgs::class.java.classLoader
            val __service : ServiceItemListView?
            if (bundle.containsKey("service")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceItemListView::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
                    // get returns whichever form was stored, so one cast covers both the
                    // Parcelable and the Serializable path.
                    __service = bundle.get("service") as ServiceItemListView?
                } else {
                    throw UnsupportedOperationException(ServiceItemListView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from an absent key,
                // keeping the service property non-null.
                if (__service == null) {
                    throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            return ServiceDetailsFragmentArgs(__service)
        }
    }
}
