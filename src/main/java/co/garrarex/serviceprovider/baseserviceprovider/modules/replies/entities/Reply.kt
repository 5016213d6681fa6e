/*
 * Holds a reply's id, title and text, the same fields as ApiReplies.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities

data class Reply(
    val id: Int,
    val title: String,
    val reply: String
)
