/*
 * Wraps the single service argument for the delete screen. toBundle turns it into a Bundle and
 * fromBundle turns it back, both using the shared key "service". Both directions decide at run
 * time whether ServiceItemListView is Parcelable or Serializable, and they throw
 * UnsupportedOperationException when it is neither.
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
data class DeleteServiceFragmentArgs(
  val service: ServiceItemListView
) : NavArgs {
  /**
   * The casts below run only after isAssignableFrom has confirmed the interface, so the cast
   * warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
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
    fun fromBundle(bundle: Bundle): DeleteServiceFragmentArgs {
      bundle.classLoader = DeleteServiceFragmentArgs::class.java.classLoader
      val __service : ServiceItemListView?
      if (bundle.containsKey("service")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceItemListView::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceItemListView::class.java)) {
          // bundle.get returns the object in either stored form, so one cast covers both cases.
          __service = bundle.get("service") as ServiceItemListView?
        } else {
          throw UnsupportedOperationException(ServiceItemListView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key holding null is rejected just like a missing key, because the constructor takes a
        // non-null service and no default exists.
        if (__service == null) {
          throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
      }
      return DeleteServiceFragmentArgs(__service)
    }
  }
}
