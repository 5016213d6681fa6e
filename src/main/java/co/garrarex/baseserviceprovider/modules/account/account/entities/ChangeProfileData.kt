/*
 * Holds a nullable success flag; with no @SerializedName, Gson matches the JSON key to the field
 * name itself.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

data class ChangeProfileData(
    val success : Boolean?
)
