/*
 * Adds a map marker once its icon bitmap loads through Glide; a cleared or failed load still adds
 * the marker, only without an icon.
 */
package nl.elridex.coreui.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import nl.elridex.coreui.components.customviews.DynamicUIMapView
import nl.elridex.coreui.model.DomainMapMarker

class MapIconGlideTarget(
    width: Int,
    height: Int,
    private val marker: DomainMapMarker,
    private var mapView: DynamicUIMapView?
) : CustomTarget<Bitmap>(width, height) {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        mapView?.addMarker(marker, resource)
        // Dropping the view means only the first callback adds the marker, and the target stops
        // holding the view.
        mapView = null
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        mapView?.addMarker(marker, null)
        mapView = null
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        mapView?.addMarker(marker, null)
        mapView = null
    }
}
