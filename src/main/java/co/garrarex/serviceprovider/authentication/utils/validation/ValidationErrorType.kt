/*
 * Validates form text fields. Each object checks one kind of input and returns the string resource
 * id of the first error it finds, or null when the value passes. Most objects chain REQUIRED in
 * front of a private format rule with the elvis operator. An empty value therefore always reports
 * the required error, and the format rule runs only on non-empty input.
 */
package co.garrarex.serviceprovider.authentication.utils.validation

import co.garrarex.serviceprovider.authentication.R
import com.calridex.basecleanarchitecture.utils.isEmailValid

sealed class ValidationErrorType : IValidationError {
    object REQUIRED : ValidationErrorType(), IValidationError {
        override fun validateAndGetErrorMessageRes(value: String) =
            if (value.isEmpty()) R.string.error_required else null
    }

    object Phone : ValidationErrorType(), IValidationError {
        private val PHONE_INVALID = object : IValidationError {
            override fun validateAndGetErrorMessageRes(value: String) =
                if (ValidationUtils.isValidNumber(value)) null else R.string.error_phone_invalid
        }

        /**
         * If REQUIRED returns a resource id, the elvis operator returns it and the phone check is
         * skipped.
         */
        override fun validateAndGetErrorMessageRes(value: String) =
            REQUIRED.validateAndGetErrorMessageRes(value)
                ?: PHONE_INVALID.validateAndGetErrorMessageRes(value)
    }

    object Name : ValidationErrorType(), IValidationError {
        private val NAME_INVALID = object : IValidationError {
            override fun validateAndGetErrorMessageRes(value: String) =
                if (value.length >= 2) null else R.string.error_name_invalid
        }

        /**
         * For example, "A" passes REQUIRED but has length 1, so it yields error_name_invalid. "Al"
         * passes both checks and yields null.
         */
        override fun validateAndGetErrorMessageRes(value: String) =
            REQUIRED.validateAndGetErrorMessageRes(value)
                ?: NAME_INVALID.validateAndGetErrorMessageRes(value)
    }

    object RegisterPassword : ValidationErrorType(), IValidationError {
        private val PASSWORD_INVALID = object : IValidationError {
            // A password is accepted when either pattern matches. In each pattern the lookaheads
            // require a digit and a letter somewhere in the value, and .{8,} makes the whole value
            // at least 8 characters long. For example, "abcdefg1" matches the first pattern, while
            // "abcdefgh" matches neither because it has no digit.
            override fun validateAndGetErrorMessageRes(value: String): Int? {
                // At least 8 characters with a digit and a Latin or an Arabic letter
                val isValidNew = value.matches("((?=.*\\d)(?=.*[A-Za-z]).{8,})".toRegex())
                val isValidOld = value.matches("((?=.*\\d)(?=.*[\\u0621-\\u064A]).{8,})".toRegex())
                return if (!isValidNew && !isValidOld)
                    R.string.error_password_invalid
                else
                    null
            }
        }

        override fun validateAndGetErrorMessageRes(value: String) =
            REQUIRED.validateAndGetErrorMessageRes(value)
                ?: PASSWORD_INVALID.validateAndGetErrorMessageRes(value)
    }

    /**
     * Login only checks that the field is not empty, so passwords that fail the format rules can
     * still be submitted.
     */
    object LoginPassword : ValidationErrorType(), IValidationError {
        override fun validateAndGetErrorMessageRes(value: String) =
            REQUIRED.validateAndGetErrorMessageRes(value)
    }

    object SetPassword : ValidationErrorType(), IValidationError {
        /**
         * Gives the same results as RegisterPassword, but builds the same two patterns inline
         * instead of going through a private rule object.
         */
        override fun validateAndGetErrorMessageRes(value: String): Int? {
            val isPassRequired = REQUIRED.validateAndGetErrorMessageRes(value)
            return if (isPassRequired != null)
                isPassRequired
            else {
                val isValidNew = value.matches("((?=.*\\d)(?=.*[A-Za-z]).{8,})".toRegex())
                val isValidOld = value.matches("((?=.*\\d)(?=.*[\\u0621-\\u064A]).{8,})".toRegex())
                return if (!isValidNew && !isValidOld)
                    R.string.error_password_invalid
                else
                    null
            }
        }
    }

    object Email : ValidationErrorType(), IValidationError {
        private val EMAIL_INVALID = object : IValidationError {
            override fun validateAndGetErrorMessageRes(value: String) =
                if (value.isEmailValid()) null else R.string.error_email_invalid
        }

        override fun validateAndGetErrorMessageRes(value: String) =
            REQUIRED.validateAndGetErrorMessageRes(value)
                ?: EMAIL_INVALID.validateAndGetErrorMessageRes(value)
    }
}
