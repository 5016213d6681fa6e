/*
 * Request carrying a single isGo flag with no explicit serialized name.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

data class ChangePrivatePlaceStatusRequest(
    val isGo:Boolean
)
