/*
 * Builds a message with the icon visibility zoom threshold and the camera's current zoom, reading
 * the zoom only when invoked.
 */
package nl.elridex.features.map.ui

import com.google.android.gms.maps.model.CameraPosition

class PostOfficeMapFragmentOnCameraIdleClosure(
    private val maxIconVisibilityZoomLevel: Float,
    private val cameraPosition: CameraPosition
) : () -> String {
    override fun invoke() = "enable icons at $maxIconVisibilityZoomLevel now ${cameraPosition.zoom}"
}
