/*
 * Implements java.io.Serializable, so it can be written out as a serialized object; code defaults
 * to null when omitted.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

import java.io.Serializable

data class ForgetPasswordRemainingTime(
    val mobile: String,
    val remainingTime: Int,
    val message: String?,
    val code: String? = null
) : Serializable
