/*
 * Carries one success flag that may be null, true or false.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

data class RemoveInstagram(val success: Boolean?)
