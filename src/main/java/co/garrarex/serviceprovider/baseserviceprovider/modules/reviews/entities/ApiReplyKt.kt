/*
 * Copies each ApiReply field unchanged into Reply. JvmName fixes the Java class name that holds
 * this extension.
 */
@file:JvmName("ApiReplyKt")

package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

fun ApiReply.toReply() = Reply(
        customerName = customerName,
        isMyReply = isMyReply,
        reply = reply,
        replyDateTime = replyDateTime,
        replyId = replyId,
        replyType = replyType,
        secondsFromUnixEpoch = secondsFromUnixEpoch,
        spName = spName
)
