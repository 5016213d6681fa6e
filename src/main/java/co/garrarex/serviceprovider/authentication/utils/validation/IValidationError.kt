/*
 * Defines a rule that maps an input string to an error string resource, or to null.
 */
package co.garrarex.serviceprovider.authentication.utils.validation

interface IValidationError {
    fun validateAndGetErrorMessageRes(value: String): Int?
}
