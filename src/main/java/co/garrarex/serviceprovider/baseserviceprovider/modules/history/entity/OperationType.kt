/*
 * Id and name pair typing operations in both transaction classes.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity

data class OperationType(val id: Int, val name: String)
