/*
 * Defines field rules for data-binding validation: each object maps an input string to a string
 * resource id for its error, or to null when the value is accepted. Price and Percentage run
 * REQUIRED first, so an empty value reports the required error rather than a format error.
 */
package co.garrarex.baseserviceprovider.utils.validation

import co.garrarex.serviceprovider.authentication.utils.validation.IValidationError
import co.garrarex.serviceprovider.baseserviceprovider.R

sealed class ServiceProviderValidationErrorType : IValidationError {
    object REQUIRED : ServiceProviderValidationErrorType() {

        override fun validateAndGetErrorMessageRes(value: String): Int? {
            return when {
                value.isEmpty() -> R.string.error_required
                else -> null
            }
        }

    }
    object Price : ServiceProviderValidationErrorType() {
        override fun validateAndGetErrorMessageRes(value: String): Int? {
            // Accepts 1 to 6 integer digits with no leading zero and an optional one or two
            // decimals. "5" and "123456.78" pass, while "0.5", "05", "5." and "1234567" fail.
            return REQUIRED.validateAndGetErrorMessageRes(value) ?: when {
                (Regex("^[1-9]\\d{0,5}(?:\\.\\d{1,2})?\$").matches(value)) -> null
                else -> R.string.error_price_invalid
            }
        }
    }
    object Percentage : ServiceProviderValidationErrorType() {
        override fun validateAndGetErrorMessageRes(value: String): Int? {
            // Only whole numbers from 0 to 100 pass, so "12.5" and "-5" fail.
            return REQUIRED.validateAndGetErrorMessageRes(value) ?: when {
                (value.toIntOrNull() != null && value.toInt() in 0..100 ) -> null
                else -> R.string.error_percentage_invalid
            }
        }
    }
}
