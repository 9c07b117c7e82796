/*
 * Builds the matching message for turning icons off, with the same threshold and the camera zoom
 * read when invoked.
 */
package nl.elridex.features.map.ui

import com.google.android.gms.maps.model.CameraPosition

class PostOfficeMapFragmentOnCameraIdleClosure2(
    private val maxIconVisibilityZoomLevel: Float,
    private val cameraPosition: CameraPosition
) : () -> String {
    override fun invoke() = "disable icons at $maxIconVisibilityZoomLevel now ${cameraPosition.zoom}"
}
