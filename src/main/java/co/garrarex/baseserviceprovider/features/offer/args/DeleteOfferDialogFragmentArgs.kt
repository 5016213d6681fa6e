/*
 * Carries the offer id and service id for the delete-offer dialog. toBundle writes both ints under
 * fixed keys, and fromBundle reads them back under the same keys. Both keys must be present.
 */
package co.garrarex.baseserviceprovider.features.offer.args

import android.os.Bundle

import androidx.navigation.NavArgs

data class DeleteOfferDialogFragmentArgs(
  val offerId: Int,
  val serviceId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putInt("offerId", this.offerId)
    __outBundle.putInt("serviceId", this.serviceId)
    return __outBundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): DeleteOfferDialogFragmentArgs {
      __bundle.classLoader = DeleteOfferDialogFragmentArgs::class.java.classLoader
      // offerId is checked before serviceId, so a Bundle missing both reports offerId in the
      // exception.
      val __offerId : Int
      if (__bundle.containsKey("offerId")) {
        __offerId = __bundle.getInt("offerId")
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      val __serviceId : Int
      if (__bundle.containsKey("serviceId")) {
        __serviceId = __bundle.getInt("serviceId")
      } else {
        throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
      }
      return DeleteOfferDialogFragmentArgs(__offerId, __serviceId)
    }
  }
}
