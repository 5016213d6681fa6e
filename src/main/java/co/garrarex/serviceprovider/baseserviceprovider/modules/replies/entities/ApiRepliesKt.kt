/*
 * Maps reply types by copying same-named fields, and JvmName fixes the class name Java callers
 * see.
 */
@file:JvmName("ApiRepliesKt")

package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities

fun ApiReplies.toReply(): Reply {
    return Reply(
        id = id,
        title = title,
        reply = reply
    )
}

/**
 * Yields a SavedReplyModel and copies all three fields, including replyType.
 */
fun AddReplyView.toReply(): SavedReplyModel {
    return SavedReplyModel(
        title = title,
        reply = reply,
        replyType = replyType
    )
}
