/*
 * Adds a Query extension under a fixed JVM class name.
 */
@file:JvmName("ChatMessagesAdapterKt")

package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatRoom

import co.garrarex.serviceprovider.baseserviceprovider.features.chat.utils.ChatKeys
import com.google.firebase.firestore.Query

/**
 * The cutoff is the time of this call. The query then matches only documents whose timestamp field
 * is strictly later than that moment.
 */
fun Query.whereAfterTimestamp(): Query {
    return this.whereGreaterThan(
        ChatKeys.key_timestamp.key,
        com.google.firebase.Timestamp.now()
    )
}
