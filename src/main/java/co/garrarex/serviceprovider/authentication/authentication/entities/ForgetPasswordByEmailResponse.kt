/*
 * Holds one non-null String field named sent, with no key annotation.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

data class ForgetPasswordByEmailResponse (
    val sent: String
)
