// Stand-in for the Google Places SDK's Place (not served): a found place with the fields the app asks for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val id: String?, val name: String?, val address: String?, val latLng: LatLng?) {
    enum class Field { ID, NAME, ADDRESS, LAT_LNG }

    /** This place with only the given fields filled in. */
    fun only(fields: List<Field>) = Place(id.takeIf { Field.ID in fields }, name.takeIf { Field.NAME in fields },
        address.takeIf { Field.ADDRESS in fields }, latLng.takeIf { Field.LAT_LNG in fields })
}
