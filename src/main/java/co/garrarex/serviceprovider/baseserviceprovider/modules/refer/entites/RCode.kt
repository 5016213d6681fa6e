/*
 * Wraps the code text returned by getCode in one field.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites

data class RCode(
    val data : String
)
