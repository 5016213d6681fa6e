/*
 * Decodes the payload segment of a JWT into its JSON text.
 */
package co.garrarex.serviceprovider.authentication.authentication.data

import android.util.Base64
import timber.log.Timber
import java.io.UnsupportedEncodingException

object JWTUtils {
    // Decodes the payload segment of a JWT
    @Throws(UnsupportedEncodingException::class)
    fun decodedJwtBody(JWTEncoded: String): String =
        try {
            // Splits on a literal dot, so index 1 is the payload. A token with no dot throws
            // IndexOutOfBoundsException, which the catch below does not handle.
            val body = getJson(JWTEncoded.split("\\.".toRegex())[1])
            Timber.d("Body: $body")
            body
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
            ""
        }

    @Throws(UnsupportedEncodingException::class)
    private fun getJson(strEncoded: String): String {
        // JWT segments use unpadded base64url, so the URL_SAFE and NO_PADDING flags match that
        // format.
        val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return String(decodedBytes, Charsets.UTF_8)
    }
}
