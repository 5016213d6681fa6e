/*
 * One history entry; createdDate stays an unparsed String rather than a date type.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites

data class History(
    val id: Int,
    val name: String,
    val value: Int,
    val createdDate: String
)
