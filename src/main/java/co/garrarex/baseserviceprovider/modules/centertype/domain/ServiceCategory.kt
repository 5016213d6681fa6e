/*
 * Lookup value with an id and a name, whose toString returns only the name.
 */
package co.garrarex.baseserviceprovider.modules.centertype.domain

import co.garrarex.baseserviceprovider.common.data.entities.LookupEntity

data class ServiceCategory(
    override val id: Int,
    override val name: String
) : LookupEntity(id, name) {
    override fun toString(): String {
        return name
    }
}
