/*
 * Status reply with a nullable success flag, code and message.
 */
package co.garrarex.baseserviceprovider.modules.account.workingDays.entities

data class DeleteWorkingDay(
    val success: Boolean?,
    val code: Int?,
    val message: String?
)
