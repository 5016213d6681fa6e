/*
 * Carries the service and its new status into the status-change dialog through a Bundle. toBundle
 * writes both values under the keys "service" and "newStatus", and fromBundle reads the same keys
 * back, so renaming a key on one side breaks the other. The service is stored as Parcelable or
 * Serializable, depending on which interface ServiceItemListView implements at run time.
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
data class ChangeServiceStatusDialogFragmentArgs(
  val service: ServiceItemListView,
  val newStatus: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type that implements both is stored as
    // Parcelable. A type that implements neither makes this method throw.
    if (Parcelable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
      result.putParcelable("service", this.service as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
      result.putSerializable("service", this.service as Serializable)
    } else {
      throw UnsupportedOperationException(ServiceItemListView::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")}
      result.putBoolean("newStatus", this.newStatus)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeServiceStatusDialogFragmentArgs {
      // Set before any read so that the stored service object is rebuilt with this app's class
      // loader.
      bundle.classLoader = ChangeServiceStatusDialogFragmentArgs::class.java.classLoader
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
      val __newStatus : Boolean
      // Checked first because getBoolean alone returns false for a missing key, which would hide
      // an absent argument.
      if (bundle.containsKey("newStatus")) {
        __newStatus = bundle.getBoolean("newStatus")
      } else {
        throw IllegalArgumentException("Required argument \"newStatus\" is missing and does not have an android:defaultValue")
      }
      return ChangeServiceStatusDialogFragmentArgs(__service, __newStatus)
    }
  }
}
