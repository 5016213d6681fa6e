/*
 * Passes a single ServiceItemListView to the bottom sheet of list item actions through a Bundle
 * keyed "service". Writing and reading mirror each other: the value is stored as Parcelable when
 * the class supports it, otherwise as Serializable. Reading demands that the key exists and holds
 * a non-null value, and both directions throw UnsupportedOperationException when the class
 * supports neither form.
 */
package co.garrarex.baseserviceprovider.features.services.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import java.io.Serializable

data class ServiceListItemActionsBottomSheetDialogFragmentArgs(
    val service: ServiceItemListView
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // For example, if ServiceItemListView implements Parcelable, putParcelable is used and the
        // Serializable branch is never reached.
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
        fun fromBundle(bundle: Bundle): ServiceListItemActionsBottomSheetDialogFragmentArgs {
            // The bundle needs this class loader to recreate app classes such as
            // ServiceItemListView.
            bundle.classLoader = ServiceListItemActionsBottomSheetDialogFragmentArgs::class.java.classLoader
            val __service : ServiceItemListView?
            if (bundle.containsKey("service")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceItemListView::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
                    // The cast is nullable here because a stored null passes containsKey and is
                    // checked just below.
                    __service = bundle.get("service") as ServiceItemListView?
                } else {
                    throw UnsupportedOperationException(ServiceItemListView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__service == null) {
                    throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so an absent service is always an error.
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            return ServiceListItemActionsBottomSheetDialogFragmentArgs(__service)
        }
    }
}
