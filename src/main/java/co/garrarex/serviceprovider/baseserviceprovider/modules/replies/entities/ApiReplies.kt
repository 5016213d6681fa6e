/*
 * Carries one reply's id, title and text, which toReply copies unchanged into Reply.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities

data class ApiReplies(
    val id: Int,
    val title: String,
    val reply: String
)
