package nl.elridex.coreui.model.viewstate.screen

import com.google.android.gms.maps.model.LatLng

/**
 * Where the map camera moves to, and whether that move is instant or animated.
 */
data class ZoomAnimation(
    val zoomState: ZoomState,
    val coordinate: LatLng,
)
