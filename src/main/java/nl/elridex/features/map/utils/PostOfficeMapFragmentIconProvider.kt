/*
 * Chooses the marker icon for a location: a selected icon drawn from a vector, a small dot for
 * letter boxes when zoomed out, or an icon looked up by location type or primary service. Which
 * lookup is used depends on the icon type fixed at construction.
 */
package nl.elridex.features.map.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationType
import nl.elridex.services.services.api.json.LocationType.Companion.getIcon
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
        // Without a context, or when the selected drawable can't be loaded, this falls through to
        // the normal icon.
        if (isSelected && context != null) {
            context.bitmapDescriptorFromVector(R.drawable.ic_map_marker_selected_t)?.let { return it }
        }
        // Letter boxes are drawn as small dots when the map is zoomed out
        return if (location.locationType == LocationType.LetterBox && (map?.cameraPosition?.zoom ?: 0f) < 15f) {
            // A missing map or camera counts as zoom 0, so zoom 14.5 or no map gives the dot and
            // zoom 15 gives the regular icon.
            BitmapDescriptorFactory.fromResource(R.drawable.icon_orange_dot_shadow)
        } else {
            // Falls back to the template marker when provide finds no icon for the location.
            BitmapDescriptorFactory.fromResource(
                provide(
                    locationJson = location,
                    forEnabledLocation = true,
                ) ?: R.drawable.ic_map_marker_template,
            )
        }
    }

    /**
     * forEnabledLocation is passed unchanged to the getIcon lookup of the location type or the
     * primary service.
     */
    fun provide(locationJson: LocationJson, forEnabledLocation: Boolean): Int? =
        when (type) {
            PostOfficeMapIconType.LOCATION -> locationJson.locationType.getIcon(forEnabledLocation)
            PostOfficeMapIconType.SERVICES -> locationJson.primaryService.getIcon(forEnabledLocation)
        }
}

/** Draws the vector drawable into a bitmap for a marker; null when it can't be loaded. */
fun Context.bitmapDescriptorFromVector(drawableRes: Int): BitmapDescriptor? =
    ContextCompat.getDrawable(this, drawableRes)?.let { drawable ->
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Sizes are coerced to at least 1 px since a zero-sized bitmap can't be created; the
        // drawable is then stretched over the whole bitmap.
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

/**
 * A null icon type falls back to LOCATION.
 */
fun PostOfficeMapIconType?.toPostOfficeMapFragmentIconProvider() = PostOfficeMapFragmentIconProvider(this ?: PostOfficeMapIconType.default)
