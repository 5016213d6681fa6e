/*
 * Holds the Firestore collection and field names used by the chat code; callers pass each
 * constant's getKey() string to Firestore, as the client details screen does to find a shared chat
 * room.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.utils;

/** Names of the chat's Firestore collections and fields. */
public enum ChatKeys {
    key_users("users"),
    key_chat_rooms("chat_rooms"),
    key_chat("chat"),
    key_threads("threads"),
    key_senders("senders"),
    key_timestamp("timestamp"),
    key_opposite_user_id("opposite_user_id"),
    key_opposite_user("opposite_user"),
    key_id("id"),
    key_name("name"),
    key_seen("seen"),
    key_badge("badge");

    private final String key;

    ChatKeys(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
