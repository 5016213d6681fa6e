/*
 * Mutable holder for a city's id and name, where either may be null.
 */
package co.garrarex.baseserviceprovider.modules.account.city.entities

data class City (
    var id: Int?,
    var name:String?
)
