/*
 * Wraps one image string that cannot be null.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

data class ProfileImage(
        val image: String
)
