/*
 * Models a notification as Gson reads it from JSON, with every field nullable. It maps that into
 * the Notification model, dropping records without an id or read flag.
 */
package co.garrarex.serviceprovider.features.home.notifications.entities

import com.google.gson.annotations.SerializedName

data class ApiNotification(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("creationDate")
    val creationDate: String?,
    @SerializedName("isRead")
    val isRead: Boolean?,
    @SerializedName("notificationTypeId")
    val notificationTypeId: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("notificationType")
    val notificationType: Int?
)

fun ApiNotification.toNotification() : Notification? {
    /**
     * A record missing either id or isRead becomes null. All other fields are copied across
     * unchanged, nulls included.
     */
    return if(id == null || isRead == null) null
    else Notification(
        id = id,
        isRead = isRead,
        body = body,
        creationDate = creationDate,
        notificationTypeId = notificationTypeId,
        title = title,
        image = image,
        notificationType = notificationType
    )
}
