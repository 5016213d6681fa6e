/*
 * Callback that a list row invokes with its bound client when tapped.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client

interface OnClientClickListener {
    fun clientDetails(client: Client)
}
