/*
 * Keeps Google Map markers in step with a list of locations, pairing each marker with its location
 * in an internal list. init must supply the map first; until then no markers are created and
 * removeAllMarkers does nothing. setMarkers and updateMarkers redraw either all locations or only
 * those of one type, and each addMarker replaces any existing marker for an equal location. Icons
 * come from the icon provider, and a tapped marker's tag leads back to its location through
 * getLocationFromTag.
 */
package nl.elridex.features.map.utils

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationType

class MapMarkerStore(
    private val iconProvider: PostOfficeMapFragmentIconProvider,
) {

    /**
     * Holds one entry per shown location, because addMarker drops the entry for an equal location
     * before adding a new one.
     */
    private val markers = mutableListOf<MapMarker>()
    private var map: GoogleMap? = null

    fun init(map: GoogleMap) {
        this.map = map
    }

    fun setMarkers(
        locations: List<LocationJson>,
        selectedLocation: LocationJson?,
        context: Context?,
        filterLocationType: LocationType? = null,
    ) {
        // With a filter the locations argument is ignored: only stored locations of that type are
        // taken off the map and redrawn, and other markers stay as they are.
        filterLocationType?.let {
            val updatedLocations = getLocationsFromType(it)
            removeMarkers(updatedLocations)
            addMarkers(updatedLocations, selectedLocation, context)
        } ?: run {
            // Without a filter every marker is cleared and the given list is drawn anew.
            removeAllMarkers()
            addMarkers(locations, selectedLocation, context)
        }
    }

    fun updateMarkers(
        selectedLocation: LocationJson?,
        context: Context?,
        filterLocationType: LocationType? = null,
    ) {
        // Snapshots the current locations before setMarkers clears or replaces entries, so icons
        // are rebuilt for the new selection and the map's current zoom.
        val locations = markers.map { it.location }.toList()
        setMarkers(locations, selectedLocation, context, filterLocationType)
    }

    fun addMarker(location: LocationJson, selectedLocation: LocationJson?, context: Context?) {
        invalidateMarkerIfExistsFor(location)
        createMarkerWithTagFor(location, location == selectedLocation, context)
    }

    fun addMarkers(locations: List<LocationJson>, selectedLocation: LocationJson?, context: Context?) {
        locations.forEach { addMarker(it, selectedLocation, context) }
    }

    private fun createMarkerWithTagFor(location: LocationJson, isSelected: Boolean, context: Context?) {
        // Without a map nothing is added, not even to markers.
        map?.let { map ->
            markers.add(
                MapMarker(
                    location = location,
                    marker = map.addMarker(
                        MarkerOptions().apply {
                            position(location.coordinate.run { LatLng(latitude, longitude) })
                            title(location.name)
                            draggable(false)
                            icon(iconProvider.getIcon(location, isSelected, context, this@MapMarkerStore.map))
                            // Places the bottom-centre of the icon on the coordinate.
                            anchor(0.5f, 1.0f)
                        },
                    ).also { marker ->
                        // The tag is used by getLocationFromTag to map a tapped marker back to its location
                        marker.tag = location.coordinate.hashCode()
                    },
                ),
            )
        }
    }

    fun getLocationFromTag(tag: Any?): LocationJson? = tag?.let {
        // Tags are coordinate hash codes, so locations with equal coordinates share a tag and the
        // first one added is returned.
        markers.firstOrNull { marker -> marker.marker.tag == it }?.location
    }

    fun getLocations(): List<LocationJson> = markers.map { it.location }

    fun getLocationsFromType(type: LocationType): List<LocationJson> = markers
        .filter { it.location.locationType == type }
        .map { it.location }

    fun getMarkerFromLocation(location: LocationJson): Marker? =
        markers.firstOrNull { it.location == location }?.marker

    private fun invalidateMarkerIfExistsFor(location: LocationJson): List<MapMarker> {
        markers.firstOrNull { it.location == location }?.let { mapMarker ->
            if (mapMarker.marker.tag != null) {
                mapMarker.marker.remove()
            }
            markers.remove(mapMarker)
        }
        return markers
    }

    fun removeAllMarkers() {
        if (map != null) {
            // Failures are logged per marker so one failing marker does not stop the rest from
            // being removed.
            for (marker in markers) removeMarker(marker)
            markers.clear()
        }
    }

    private fun removeMarker(marker: MapMarker) {
        try {
            marker.marker.remove()
        } catch (exception: Exception) {
            ElriDexLogger.error(TAG(), exception) { "Unable to remove marker: ${marker.marker} for location: ${marker.location}" }
        }
    }

    fun removeMarkers(locations: List<LocationJson>) {
        // Takes the markers off the map only; their entries stay in markers until addMarker
        // replaces them, as setMarkers does right after.
        val markersToRemove = markers.filter { mapMarker -> mapMarker.location in locations }
        markersToRemove.forEach { markerToRemove -> removeMarker(markerToRemove) }
    }

    data class MapMarker(
        val location: LocationJson,
        val marker: Marker,
    )
}
