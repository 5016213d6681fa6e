/*
 * Notification model in which id and isRead are always present and the other fields may be null.
 */
package co.garrarex.serviceprovider.features.home.notifications.entities

data class Notification(
    val id: Int,
    val body: String?,
    val creationDate: String?,
    val isRead: Boolean,
    val notificationTypeId: Int?,
    val title: String?,
    val image: String?,
    val notificationType: Int?
)
