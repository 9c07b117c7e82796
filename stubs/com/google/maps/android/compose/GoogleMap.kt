// Stand-in for Google Maps for Compose (com.google.maps.android:maps-compose), which no registry here serves: only the members this app calls; the map draws no tiles, only its content's empty box. As the library does, its camera reports each move (isMoving, then stopped) and its projection (the Maps SDK stand-in's) once a map shows it; a tap is a map click and a double tap zooms in one level about the point tapped (at zoom 0 a tile wide: 360° of longitude across, 540° of latitude down, as the SDK stand-in's projection).
package com.google.maps.android.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker as GmsMarker

@RequiresOptIn
annotation class MapsComposeExperimentalApi

enum class ComposeMapColorScheme { LIGHT, DARK, FOLLOW_SYSTEM }

data class MapProperties(
    val isMyLocationEnabled: Boolean = false,
    val mapStyleOptions: MapStyleOptions? = null,
)

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val indoorLevelPickerEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
)

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    private var map: com.google.android.gms.maps.GoogleMap? = null
    private var rawPosition: CameraPosition by mutableStateOf(position)

    /** Set on a shown map, the camera moves there: it is moving until the map has composed the move. */
    var position: CameraPosition
        get() = rawPosition
        set(value) {
            rawPosition = value
            map?.let { it.moveCamera(CameraUpdateFactory.newCameraPosition(value)); isMoving = true }
        }

    var isMoving: Boolean by mutableStateOf(false)
        internal set

    /** The shown map's projection; null while no map shows this camera. */
    val projection: com.google.android.gms.maps.Projection? get() = map?.projection

    internal fun attach(map: com.google.android.gms.maps.GoogleMap?) {
        this.map = map
        if (map != null) position = rawPosition
    }

    fun move(update: com.google.android.gms.maps.CameraUpdate) {
        update.position?.let { position = it }
    }

    /**
     * Unlike the library, whose animate suspends while the camera glides over durationMs and can
     * be cancelled, this stub ignores durationMs and jumps at once.
     */
    suspend fun animate(update: com.google.android.gms.maps.CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        move(update)
    }
}

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = CameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    contentPadding: PaddingValues = PaddingValues(),
    onMapLoaded: (() -> Unit)? = null,
    onMapClick: ((LatLng) -> Unit)? = null,
    mapColorScheme: ComposeMapColorScheme? = null,
    content: @Composable () -> Unit = {},
) {
    val map = remember { com.google.android.gms.maps.GoogleMap() }
    var size by remember { mutableStateOf(IntSize.Zero) }
    DisposableEffect(cameraPositionState) {
        cameraPositionState.attach(map)
        onDispose { cameraPositionState.attach(null) }
    }
    // Unlike the library, which calls onMapLoaded once the map has finished rendering, this stub
    // calls it on first composition.
    LaunchedEffect(Unit) { onMapLoaded?.invoke() }
    // a move composed, the camera stops
    val moving = cameraPositionState.isMoving
    LaunchedEffect(moving) { if (moving) cameraPositionState.isMoving = false }
    // the place under a point of the map: its share of the visible region
    fun at(point: Offset): LatLng = map.projection.visibleRegion.latLngBounds.let { b ->
        LatLng(
            b.northeast.latitude - point.y / size.height * (b.northeast.latitude - b.southwest.latitude),
            b.southwest.longitude + point.x / size.width * (b.northeast.longitude - b.southwest.longitude),
        )
    }
    // This stub draws only the content's box and handles only taps and double taps, whereas the
    // library shows map tiles, applies properties, contentPadding and mapColorScheme, and pans and
    // pinch-zooms on drag.
    Box(
        // as the SDK's map view, it says "Google Map" to a screen reader
        modifier = modifier.semantics { contentDescription = "Google Map" }.onSizeChanged { size = it }.pointerInput(cameraPositionState, uiSettings.zoomGesturesEnabled) {
            detectTapGestures(
                onDoubleTap = { point ->
                    if (uiSettings.zoomGesturesEnabled) {
                        val p = cameraPositionState.position
                        val tapped = at(point)
                        // one level in, the point tapped staying under the finger
                        cameraPositionState.position = CameraPosition(
                            LatLng((p.target.latitude + tapped.latitude) / 2, (p.target.longitude + tapped.longitude) / 2), p.zoom + 1, p.tilt, p.bearing,
                        )
                    }
                },
                onTap = { point -> onMapClick?.invoke(at(point)) },
            )
        },
    ) { content() }
}

/**
 * Marker here and Circle below draw nothing and Marker never calls onClick, whereas the library
 * adds both to the map.
 */
@Composable
fun Marker(
    state: MarkerState = MarkerState(),
    icon: BitmapDescriptor? = null,
    zIndex: Float = 0f,
    anchor: Offset = Offset(0.5f, 1.0f),
    flat: Boolean = false,
    onClick: (GmsMarker) -> Boolean = { false },
) {
}

@Composable
fun Circle(
    center: LatLng,
    radius: Double = 0.0,
    fillColor: Color = Color.Transparent,
) {
}
