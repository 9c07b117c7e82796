/*
 * Sets up a map view and adds its markers, either at once or after the marker's icon image has
 * loaded. The view first gets click handling and a height from a dimension resource, then its map
 * and overlay. A marker whose icon has a drawable resource, or has neither a resource nor a URI,
 * is added straight away with no drawable. A marker with only a URI gets a square Coil request
 * appended to `targets`. These requests are only built here, not executed, so their markers appear
 * only once a caller runs them.
 */
package nl.elridex.coreui.utils

import android.view.View
import coil.request.ImageRequest
import nl.elridex.coreui.R
import nl.elridex.coreui.components.customviews.DynamicUIMapView
import nl.elridex.coreui.components.customviews.MapOverlaySpec
import nl.elridex.coreui.extensions.getDimensionPixelSize
import nl.elridex.coreui.extensions.setOnClickListenerWithRipple
import nl.elridex.coreui.model.DomainMapMarker

fun DynamicUIMapView.bind(
    heightDimenRes: Int,
    markers: List<DomainMapMarker>,
    listener: View.OnClickListener? = null,
    targets: MutableList<ImageRequest>,
    overlaySpec: MapOverlaySpec? = null,
) {
    setOnClickListenerWithRipple(listener = listener)

    // Assigning `layoutParams` back, not only mutating it, makes the view request a new layout.
    // The view must already have layout params, such as from inflation or a parent.
    layoutParams = layoutParams.apply { height = context.getDimensionPixelSize(heightDimenRes) }

    setupMap(markers)
    setOverlay(overlaySpec, listener)
    markers.forEach { marker ->
        if (marker.icon?.drawableResource != null) {
            addMarker(marker, null)
        } else {
            marker.icon?.uri?.let { uri ->
                val size = context.getDimensionPixelSize(R.dimen.map_marker_icon_foreground_size)
                targets.add(
                    ImageRequest.Builder(context)
                        .data(uri)
                        .size(size, size)
                        .target(MapIconCoilTarget(marker, this))
                        .build()
                )
            } ?: addMarker(marker, null)
        }
    }
}
