/*
 * Bundle key under which ChatUsersFragment passes the tapped ChatUser onward.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatUsers

const val KEY_OPPOSITE_USER = "opposite_user"
