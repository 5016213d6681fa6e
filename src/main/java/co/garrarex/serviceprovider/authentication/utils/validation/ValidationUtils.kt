/*
 * Checks phone numbers with libphonenumber against a region taken from the device's available
 * locales. Any exception is logged and treated as an invalid number.
 */
package co.garrarex.serviceprovider.authentication.utils.validation

import com.google.i18n.phonenumbers.PhoneNumberUtil
import timber.log.Timber
import java.util.Locale

object ValidationUtils {
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    fun isValidNumber(phone: String): Boolean {
        return try {
            // Country codes have two letters, so only locales whose country is SA match. If no
            // locale matches, the region passed to PhoneNumberUtil is null.
            val loc = Locale.getAvailableLocales().filter { it.country.contains("sa", true) }
            val codes = loc.map { it.country }.firstOrNull()
            phoneNumberUtil.isPossibleNumber(phone, codes) &&
                    phoneNumberUtil.isValidNumberForRegion(
                        phoneNumberUtil.parse(phone.trim(), codes),
                        codes
                    ) && phone.startsWith("05")
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }
}
