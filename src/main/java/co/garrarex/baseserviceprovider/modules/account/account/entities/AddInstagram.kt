/*
 * Carries a single nullable success flag describing an Instagram-add result.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

data class AddInstagram (
    val success: Boolean?
)
