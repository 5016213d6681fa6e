/*
 * Key names under which CloudMessagingUtils stores values in work request input data.
 */
@file:JvmName("CloudMessagingUtilsKt")

package co.garrarex.serviceprovider.cloudMessaging.utils

const val KEY_DEVICE_ID = "device_id"
const val KEY_FIREBASE_TOKEN = "firebase_token"

const val KEY_REFRESH_TOKEN = "refresh_token"
const val KEY_USER_TOKEN = "user-token"
