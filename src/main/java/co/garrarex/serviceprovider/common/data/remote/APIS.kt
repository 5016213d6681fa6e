/*
 * Holds relative endpoint paths for notification and Firebase token calls, joined at compile time
 * from the version prefix and each path.
 */
package co.garrarex.serviceprovider.common.data.remote

object APIS {
    private const val PATH_API_VERSION = "api/v1"

    const val PATH_ADD_FIREBASE_TOKEN = "Notification/addDeviceFirebaseToken"
    const val PATH_DELETE_FIREBASE_TOKEN = "Notification/deleteDeviceToken"


    object Account {
        /**
         * For example, this resolves to "api/v1/Notification/addDeviceFirebaseToken".
         */
        const val URL_ADD_FIREBASE_TOKEN = "$PATH_API_VERSION/${PATH_ADD_FIREBASE_TOKEN}"
        const val URL_DELETE_FIREBASE_TOKEN = "$PATH_API_VERSION/${PATH_DELETE_FIREBASE_TOKEN}"
        const val URL_MARK_NOTIFICATION_AS_READ = "$PATH_API_VERSION/Notification/MarkAsRead"
        /**
         * Unlike its neighbours, this path has no api/v1 prefix.
         */
        const val URL_GET_NOTIFICATIONS = "odata/NotificationList"
    }
}
