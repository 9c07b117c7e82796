/*
 * Serializable, Moshi-mapped rectangle stored as its northwest and southeast corners. The two
 * extra constructors build it from a Google Maps northeast/southwest pair by swapping longitudes
 * between the corners.
 */
package nl.elridex.services.services.api.json

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Area(
    val northwest: SerializableLatLng,
    val southeast: SerializableLatLng
) : Serializable {
    // Corners are built from the northeast latitude and southwest longitude, and vice versa
    constructor(northeast: LatLng, southwest: LatLng) :
        this(
            SerializableLatLng(
                latitude = northeast.latitude,
                longitude = southwest.longitude
            ),
            SerializableLatLng(
                latitude = southwest.latitude,
                longitude = northeast.longitude
            )
        )

    /**
     * The corner mapping matches the LatLng constructor, reading from the bounds' corners. For
     * example, bounds with northeast (52.4, 5.0) and southwest (52.3, 4.8) give northwest (52.4,
     * 4.8) and southeast (52.3, 5.0).
     */
    constructor(bounds: LatLngBounds) :
        this(
            SerializableLatLng(
                latitude = bounds.northeast.latitude,
                longitude = bounds.southwest.longitude
            ),
            SerializableLatLng(
                latitude = bounds.southwest.latitude,
                longitude = bounds.northeast.longitude
            )
        )
}
