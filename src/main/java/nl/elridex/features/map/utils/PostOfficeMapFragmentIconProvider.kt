package nl.elridex.features.map.utils

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationType
import nl.tpp.mobile.android.features.R

class PostOfficeMapFragmentIconProvider(
    private val type: PostOfficeMapIconType,
) {

    fun getIcon(
        location: LocationJson,
        isSelected: Boolean,
        context: Context?,
        map: GoogleMap?,
    ): BitmapDescriptor {
        // If the selected vector can't be loaded, or there is no context, the normal icon is used
        // instead.
        if (isSelected && context != null) {
            context.bitmapDescriptorFromVector(R.drawable.ic_map_marker_selected_t)?.let { return it }
        }
        // Letter boxes are drawn as small dots when the map is zoomed out
        return if (location.locationType == LocationType.LetterBox && (map?.cameraPosition?.zoom ?: 0f) < 15f) {
            BitmapDescriptorFactory.fromResource(R.drawable.icon_orange_dot_shadow)
        } else {
            BitmapDescriptorFactory.fromResource(
                provide(
                    locationJson = location,
                    forEnabledLocation = true,
                ) ?: R.drawable.ic_map_marker_template,
            )
        }
    }

    /**
     * LOCATION picks the icon from the location type, SERVICES from the primary service.
     */
    fun provide(locationJson: LocationJson, forEnabledLocation: Boolean): Int? =
        when (type) {
            PostOfficeMapIconType.LOCATION -> LocationType.getIcon(locationJson.locationType, forEnabledLocation)
            PostOfficeMapIconType.SERVICES -> LocationType.getIcon(locationJson.primaryService, forEnabledLocation)
        }
}
