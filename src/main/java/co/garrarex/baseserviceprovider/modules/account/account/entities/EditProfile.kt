/*
 * Mutable holder for a nullable data value, a title, a user ID and an isName flag, with no JSON
 * annotations.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

data class EditProfile(
    var data : String?,
    var title : String,
    var isName : Boolean,
    var userId : String
)
