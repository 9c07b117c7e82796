// Stand-in for Google Maps for Compose (com.google.maps.android:maps-compose), which no registry here serves: only the members this app calls; the map draws no tiles, only its content's empty box.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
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
    var position: CameraPosition by mutableStateOf(position)
    val isMoving: Boolean get() = false
    val projection: com.google.android.gms.maps.Projection? get() = null

    fun move(update: com.google.android.gms.maps.CameraUpdate) {
        update.position?.let { position = it }
    }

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
    LaunchedEffect(Unit) { onMapLoaded?.invoke() }
    Box(modifier = modifier) { content() }
}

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
