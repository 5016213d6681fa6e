/*
 * Holds the absolute endpoint URLs for the chat API; they are const so that ChatApi's Retrofit
 * annotations can use them as arguments.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.api

object APIS {
    const val URL_GET_SERVICE_PROVIDER_ID = "https://api-service-provider.example/api/v1/ServiceProvider/GetUserId"
    const val URL_GET_FIREBASE_UID = "https://api-service-provider.example/api/v1/ChatUser/GetChatUser"
    const val URL_SET_FIREBASE_UID = "https://api-service-provider.example/api/v1/ChatUser/SetChatUser"
}
