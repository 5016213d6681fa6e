/*
 * Packs the service whose price is being edited into a Bundle for the bottom sheet and rebuilds it
 * on the other side. toBundle and fromBundle must agree on the key "service". fromBundle fails
 * with IllegalArgumentException when that key is absent or holds null. Both methods fail with
 * UnsupportedOperationException if ServiceItemListView is neither Parcelable nor Serializable.
 */
package co.garrarex.baseserviceprovider.features.services.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import java.io.Serializable

/**
 * Kotlin class for accessing navigation arguments.
 */
data class EditPriceBottomSheetDialogFragmentArgs(
  val service: ServiceItemListView
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The interface check runs on the class, not the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
      result.putParcelable("service", this.service as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
      result.putSerializable("service", this.service as Serializable)
    } else {
      throw UnsupportedOperationException(ServiceItemListView::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")}
      return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPriceBottomSheetDialogFragmentArgs {
      // Set before reading so that the stored service is resolved with this app's class loader.
      bundle.classLoader = EditPriceBottomSheetDialogFragmentArgs::class.java.classLoader
      val __service : ServiceItemListView?
      if (bundle.containsKey("service")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceItemListView::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
          __service = bundle.get("service") as ServiceItemListView?
        } else {
          throw UnsupportedOperationException(ServiceItemListView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__service == null) {
          throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
      }
      // Reached only when __service is non-null, so the smart cast lets it pass to the non-null
      // constructor parameter.
      return EditPriceBottomSheetDialogFragmentArgs(__service)
    }
  }
}
