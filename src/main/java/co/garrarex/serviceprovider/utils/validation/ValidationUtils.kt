/*
 * Checks whether a phone string is a valid Saudi-style mobile number. It takes the region from the
 * first available locale whose country code contains "sa", ignoring case. It then requires a
 * possible number, a "05" prefix and validity for that region. Any exception is logged and
 * reported as invalid.
 */
package co.garrarex.serviceprovider.utils.validation

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import timber.log.Timber
import java.util.Locale

object ValidationUtils {
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    fun isValidNumber(phone: String): Boolean {
        return try {
            // Evaluates to null when no installed locale has a matching country code.
            val country: String? = Locale.getAvailableLocales()
                .filter { locale ->
                    locale.country.contains("sa", true)
                }
                .map { locale -> locale.country }.firstOrNull()
            if (phoneNumberUtil.isPossibleNumber(phone, country)) {
                // The "05" prefix test below uses the raw input, not the trimmed one, so leading
                // spaces make it fail.
                val phoneNumber: Phonenumber.PhoneNumber = phoneNumberUtil.parse(phone.trim(), country)
                // check if the mobile begins with 05 and is valid number in its region
                phone.startsWith("05") && phoneNumberUtil.isValidNumberForRegion(
                    phoneNumber,
                    country
                )
            } else {
                false
            }
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }
}
