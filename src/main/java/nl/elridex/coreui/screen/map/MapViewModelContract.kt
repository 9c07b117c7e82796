/*
 * Sets the calls between the map screen and its view model: the screen collects viewState and
 * reports address searches, camera moves, view switches and location picks back.
 */
package nl.elridex.coreui.screen.map

import android.location.Location
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.coreui.compose.alert.AlertProvider
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState
import nl.elridex.coreui.model.viewstate.screen.MapScreenViewState
import nl.elridex.domain.model.InputTextComponentSize
import nl.elridex.domain.model.Screen

/**
 * What the map screen needs from its view model: the state to draw and what the user does on the
 * map (search an address, use their location, move the map, switch views, pick a location).
 */
interface MapViewModelContract : AlertProvider {
    val viewState: StateFlow<MapScreenViewState>

    /**
     * The location may be null, and the screen size comes as a Compose Rect.
     */
    fun onInit(screen: Screen.MapScreen, location: Location?, screenSize: Rect)

    fun onAddressChange(address: String)

    fun onUseMyLocation(location: Location)

    /**
     * Gets the visible map bounds together with the zoom level.
     */
    fun onAreaChange(bounds: LatLngBounds, zoomLevel: Double)

    /**
     * ZoomState calls the end of an animated camera move Finished.
     */
    fun onZoomFinished()

    /**
     * The index points into MapViewTypeViewState.segments, which shares its indices with
     * mapViewTypes.
     */
    fun onSegmentClicked(index: Int)

    fun onDeselectLocationClick()

    fun onLocationClick(location: DomainLocation)

    /**
     * The field starts with no value, placeholder, error or button, and the keyboard shows a
     * search action with plain text keys.
     */
    companion object {
        /** The address search field above the map; the screen fills in its placeholder. */
        val DEFAULT_FILTER_INPUT_VIEW_STATE = InputTextComponentViewState(
            inputId = "address",
            value = null,
            transformers = null,
            placeholder = null,
            error = null,
            maxLength = null,
            hint = null,
            button = null,
            imeAction = ImeAction.Search,
            size = InputTextComponentSize.Regular,
            submitAction = null,
            keyboardType = KeyboardType.Text,
        )
    }
}
