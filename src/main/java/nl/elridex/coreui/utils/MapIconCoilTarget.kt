/*
 * Coil target that adds one marker to a map view when its icon load ends: with the loaded drawable
 * on success, or with no drawable on error.
 */
package nl.elridex.coreui.utils

import android.graphics.drawable.Drawable
import coil.target.Target
import nl.elridex.coreui.components.customviews.DynamicUIMapView
import nl.elridex.coreui.model.DomainMapMarker

internal class MapIconCoilTarget(
    private val marker: DomainMapMarker,
    private var mapView: DynamicUIMapView?
) : Target {

    override fun onError(error: Drawable?) {
        mapView?.addMarker(marker, null)
        // Clearing the view makes any later callback do nothing and drops the reference to the
        // view.
        mapView = null
    }

    override fun onSuccess(result: Drawable) {
        mapView?.addMarker(marker, result)
        mapView = null
    }
}
