/*
 * Renders a map from the view state's markers, with an optional text button under it, inside a
 * column that takes the caller's padding and any content description. The camera state is built
 * from the marker list and handed to the shared Map composable, which sends marker taps to
 * onLocationClick; the button has its own separate callback.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import nl.elridex.coreui.compose.components.TextButton
import nl.elridex.coreui.compose.components.map.Map
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.viewstate.component.list.MapComponentViewState

/**
 * Google Maps zoom level used when the camera is centred on the first marker.
 */
private const val MAP_COMPONENT_ZOOM = 14f

/**
 * A small map centred on the first marker; a tap on a marker reports its location. With a title,
 * a text button below the map calls [onButtonClick].
 */
@Composable
fun MapComponent(
    viewState: MapComponentViewState,
    onLocationClick: (DomainLocation) -> Unit = {},
    onButtonClick: () -> Unit = {},
    paddingValues: PaddingValues,
) {
    // Keyed on the marker list, so the camera is rebuilt and recentred only when the markers
    // change; with an empty list the camera keeps the library's default position.
    val cameraPositionState = remember(viewState.markers) {
        CameraPositionState().apply {
            viewState.markers.firstOrNull()?.let {
                position = CameraPosition.fromLatLngZoom(it.coordinate, MAP_COMPONENT_ZOOM)
            }
        }
    }
    // A null content description adds an empty Modifier, which leaves the semantics untouched.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .then(viewState.contentDescription?.let { Modifier.contentDescription(it) } ?: Modifier),
    ) {
        // No location is ever selected here and deselection does nothing; only taps reach the
        // caller.
        Map(
            isMyLocationEnabled = false,
            cameraPositionState = cameraPositionState,
            locations = viewState.markers,
            selectedLocation = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(viewState.height)),
            onLocationClick = onLocationClick,
            onDeselectLocationClick = {},
        )
        // The icon is shown only next to a title; without a title there is no button at all.
        viewState.title?.let { title ->
            TextButton(title = title, icon = viewState.icon, onClick = onButtonClick)
        }
    }
}
