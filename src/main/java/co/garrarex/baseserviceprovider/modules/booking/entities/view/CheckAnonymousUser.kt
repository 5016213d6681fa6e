/*
 * View-side lookup result: isExist defaults to false, user fields nullable.
 */
package co.garrarex.baseserviceprovider.modules.booking.entities.view

class CheckAnonymousUser(
    val isExist: Boolean = false,
    val id: Int?,
    val name: String?,
    val phone: String?
)
