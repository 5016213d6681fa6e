// Stand-in for the Google Places SDK (not served): initialize keeps the key, and the places known to it
// are the small gazetteer in the classpath file /places.json that AutocompleteSupportFragment searches.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.model.Place
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray

object Places {
    private var apiKey: String? = null

    @JvmStatic fun initialize(context: Context, apiKey: String) {
        require(apiKey.isNotBlank()) { "Places needs an API key" }
        this.apiKey = apiKey
    }

    @JvmStatic fun isInitialized() = apiKey != null

    /** The places whose name or address holds the query (case and accents as typed). */
    internal fun search(query: String): List<Place> {
        check(isInitialized()) { "Places must be initialized first" }
        val all = Places::class.java.getResourceAsStream("/places.json")!!.reader().use { Gson().fromJson(it, JsonArray::class.java) }
        return all.map { it.asJsonObject }.map {
            Place(it["id"].asString, it["name"].asString, it["address"].asString, LatLng(it["lat"].asDouble, it["lng"].asDouble))
        }.filter { query.isNotBlank() && (it.name!!.contains(query.trim(), true) || it.address!!.contains(query.trim(), true)) }
    }
}
