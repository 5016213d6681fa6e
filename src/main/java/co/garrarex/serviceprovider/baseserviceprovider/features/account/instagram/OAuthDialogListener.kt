/*
 * Callbacks for an OAuth dialog's access token or error message.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.instagram

interface OAuthDialogListener {
    fun onComplete(accessToken: String)

    fun onError(error: String)
}
