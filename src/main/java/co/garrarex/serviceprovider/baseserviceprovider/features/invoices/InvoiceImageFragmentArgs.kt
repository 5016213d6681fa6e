/*
 * Carries one required navigation argument, invoiceBase64, to and from a Bundle under that same
 * key. toBundle writes the argument and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null string.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.invoices

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvoiceImageFragmentArgs(
    val invoiceBase64: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("invoiceBase64", this.invoiceBase64)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceImageFragmentArgs {
            // Sets the class loader so the bundle can unparcel its contents using this app's
            // classes.
            bundle.classLoader = InvoiceImageFragmentArgs::class.java.classLoader
            val __invoiceBase64 : String?
            if (bundle.containsKey("invoiceBase64")) {
                __invoiceBase64 = bundle.getString("invoiceBase64")
                if (__invoiceBase64 == null) {
                    throw IllegalArgumentException("Argument \"invoiceBase64\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoiceBase64\" is missing and does not have an android:defaultValue")
            }
            return InvoiceImageFragmentArgs(__invoiceBase64)
        }
    }
}
