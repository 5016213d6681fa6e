/*
 * Holds the optional service id passed to the create-offer screen and rebuilds it from a Bundle. A
 * null id leaves as -1 and comes back as -1, not null.
 */
package co.garrarex.baseserviceprovider.features.offer.args

import android.os.Bundle

import androidx.navigation.NavArgs

data class CreateOfferFragmentArgs(
  val serviceId: Int?
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // A missing service id is stored as -1
    __outBundle.putInt("serviceId", this.serviceId ?: -1)
    return __outBundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): CreateOfferFragmentArgs {
      __bundle.classLoader = CreateOfferFragmentArgs::class.java.classLoader
      val __serviceId : Int
      if (__bundle.containsKey("serviceId")) {
        // Any stored int is accepted, including -1. Only an absent key throws.
        __serviceId = __bundle.getInt("serviceId")
      } else {
        throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
      }
      return CreateOfferFragmentArgs(__serviceId)
    }
  }
}
