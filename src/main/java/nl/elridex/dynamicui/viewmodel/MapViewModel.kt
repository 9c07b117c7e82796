/*
 * Drives a location search screen that can show a map or a list. All UI state lives in one
 * MapScreenViewState held in a StateFlow. The camera starts at the user's location or the service
 * area's center, moves to geocoded addresses and tapped locations, and the screen's search form is
 * submitted for the visible area whenever the zoom is high enough. onInit must run first, because
 * it sets the lateinit screen and screenSize that the other handlers read. Search results become
 * locations or an empty state, and failures become alerts through the delegated AlertProvider.
 */
package nl.elridex.dynamicui.viewmodel

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.alert.AlertProvider
import nl.elridex.coreui.compose.alert.AlertProviderImpl
import nl.elridex.coreui.extensions.toSelectedMapViewType
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.coreui.model.toDomainNonBlockingAlert
import nl.elridex.coreui.model.toLatLng
import nl.elridex.coreui.model.viewstate.screen.DomainMapViewType
import nl.elridex.coreui.model.viewstate.screen.MapScreenViewState
import nl.elridex.coreui.model.viewstate.screen.ZoomAnimation
import nl.elridex.coreui.model.viewstate.screen.ZoomState
import nl.elridex.coreui.screen.map.MapViewModelContract
import nl.elridex.domain.model.Area
import nl.elridex.domain.model.Coordinate
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.LocationSearchFormSuccessResponse
import nl.elridex.domain.model.Screen
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase
import nl.elridex.dynamicui.extension.getCenter
import nl.elridex.dynamicui.extension.getZoomLevelFromArea
import nl.elridex.dynamicui.extension.normalizeZoomLevel
import nl.elridex.dynamicui.extension.toCoordinate
import nl.elridex.dynamicui.extension.toDomainLocations
import nl.elridex.dynamicui.extension.toLatLngBounds
import nl.elridex.dynamicui.extension.toMapViewTypeViewState

/**
 * Implements the screen contract and forwards the AlertProvider members to alerter, so each
 * provideAlert call here reaches that instance; country is used only to pick the country name
 * appended to geocoder queries.
 */
@Suppress("TooManyFunctions")
class MapViewModel(
    private val submitLocationSearchFormUseCase: SubmitLocationSearchFormUseCase,
    private val geocoder: Geocoder,
    private val alerter: AlertProvider = AlertProviderImpl(),
    internal val country: Country,
) : ViewModel(), MapViewModelContract, AlertProvider by alerter {

    /**
     * Set by onInit; any handler that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: Screen.MapScreen

    /**
     * Set together with screen in onInit; it sizes the search bounds built around a center
     * coordinate and the fallback zoom that fits the service area.
     */
    private lateinit var screenSize: Rect

    /**
     * Every handler replaces this value with a copy of the current one; until onInit's coroutine
     * runs it holds a default Initial state.
     */
    private val mutableViewState = MutableStateFlow<MapScreenViewState>(MapScreenViewState.Initial())
    override val viewState: StateFlow<MapScreenViewState> = mutableViewState.asStateFlow()

    /**
     * Sets up the screen only when it is new or different from the stored one, then positions the
     * camera and starts the first area search.
     */
    override fun onInit(screen: Screen.MapScreen, location: Location?, screenSize: Rect) {
        // Both view types get the same instant zoom and the same bounds built from areaRadius and
        // screenSize; in map view isLoading keeps its default, while list view sets it to true
        // before the search.
        fun setInitialArea(
            screen: Screen.MapScreen,
            model: MapViewModel,
            position: Coordinate,
            zoom: Double,
            shouldRequestMyLocation: Boolean = false,
        ) {
            val coordinate = position.toLatLng()
            val zoomAnimation = ZoomAnimation(
                zoomState = ZoomState.Instant,
                coordinate = coordinate
            )
            val bounds = coordinate.toLatLngBounds(
                zoomLevel = screen.locationSearchConfiguration.areaRadius,
                screenSize = model.screenSize
            )
            val mapViewTypeViewState = screen.views.toMapViewTypeViewState()
            // The selected entry of the screen's configured views picks the branch; an unknown
            // type leaves the state as it was and starts no search.
            when (mapViewTypeViewState.toSelectedMapViewType()) {
                is DomainMapViewType.DomainMapView -> {
                    model.mutableViewState.value = MapScreenViewState.Initial(
                        coordinate = coordinate,
                        zoom = zoom,
                        isUserLocationEnabled = shouldRequestMyLocation,
                        mapViewTypeViewState = mapViewTypeViewState,
                        zoomAnimation = zoomAnimation,
                    )
                    // onAreaChange searches only when zoom reaches zoomLevelThreshold; with a user
                    // location the zoom equals that threshold, so a search always starts, while
                    // the fallback zoom may fall below it and produce the local empty state
                    // instead.
                    model.onAreaChange(
                        bounds = bounds,
                        zoomLevel = zoom,
                    )
                }

                is DomainMapViewType.DomainListView -> {
                    model.mutableViewState.value = MapScreenViewState.Initial(
                        coordinate = coordinate,
                        zoom = zoom,
                        isUserLocationEnabled = shouldRequestMyLocation,
                        mapViewTypeViewState = mapViewTypeViewState,
                        isLoading = true,
                        zoomAnimation = zoomAnimation,
                    )
                    model.onAreaChange(
                        bounds = bounds,
                        zoomLevel = zoom,
                    )
                }

                is DomainMapViewType.DomainUnknownMapViewType -> noOp()
            }
        }

        // Centers on the service area and uses a zoom derived from that area and the screen's
        // width and height, passed through normalizeZoomLevel; the user location is not requested.
        fun setFallbackInitialArea(screen: Screen.MapScreen, model: MapViewModel) {
            val fallbackPosition = screen.serviceArea.getCenter()
            setInitialArea(
                screen = screen,
                model = model,
                position = fallbackPosition,
                zoom = normalizeZoomLevel(
                    getZoomLevelFromArea(
                        screen.serviceArea,
                        mapWidth = model.screenSize.width.toDouble(),
                        mapHeight = model.screenSize.height.toDouble(),
                    ),
                ),
            )
        }

        // A repeated call with an equal screen is ignored entirely, including a new location or
        // screenSize.
        if (!this::screen.isInitialized || this.screen != screen) {
            this.screen = screen
            this.screenSize = screenSize

            // The camera setup runs in a coroutine on viewModelScope, so it happens after onInit
            // has returned.
            viewModelScope.launch {
                if (location != null) {
                    setInitialArea(
                        screen = screen,
                        model = this@MapViewModel,
                        position = Coordinate(location.latitude, location.longitude),
                        zoom = screen.locationSearchConfiguration.zoomLevelThreshold,
                        shouldRequestMyLocation = true,
                    )
                } else {
                    setFallbackInitialArea(screen = screen, model = this@MapViewModel)
                }
            }
        }
    }

    /**
     * Geocodes free text and moves to the result according to the current view type; if nothing is
     * found, it shows a fixed non-blocking alert that cannot be retried.
     */
    override fun onAddressChange(address: String) {
        fun showAlert() {
            provideAlert(
                DomainAlert.DomainNonBlockingAlert(
                    description = "Het zoeken leverde geen resultaat op.",
                    canRetry = false,
                ),
            )
        }

        viewModelScope.launch {
            coordinateFromAddress(
                address = address,
                onCoordinate = { coordinate ->
                    ElriDexLogger.debug(TAG) { "MAP: Coordinate from address: $coordinate" }

                    val state = mutableViewState.value
                    when (val selectedMapType = state.mapViewTypeViewState.toSelectedMapViewType()) {
                        is DomainMapViewType.DomainListView -> {
                            // List view has no camera to animate, so it jumps instantly to the
                            // threshold zoom, marks the state as loading and searches straight
                            // away.
                            val listCoordinate = coordinate.toLatLng()
                            val listZoom = screen.locationSearchConfiguration.zoomLevelThreshold

                            mutableViewState.value = mutableViewState.value.copyViewState(
                                coordinate = listCoordinate,
                                zoom = listZoom,
                                isLoading = true,
                                zoomAnimation = ZoomAnimation(
                                    zoomState = ZoomState.Instant,
                                    coordinate = listCoordinate
                                )
                            )

                            // Because the zoom here equals zoomLevelThreshold, this always passes
                            // the zoom check in onAreaChange and submits a search.
                            onAreaChange(
                                bounds = listCoordinate.toLatLngBounds(
                                    zoomLevel = screen.locationSearchConfiguration.areaRadius,
                                    screenSize = screenSize
                                ),
                                zoomLevel = listZoom,
                            )
                        }

                        is DomainMapViewType.DomainMapView -> {
                            // Map view only starts an animated zoom to the result; no search is
                            // started from this branch.
                            mutableViewState.value = mutableViewState.value.copyViewState(
                                coordinate = coordinate.toLatLng(),
                                zoom = screen.locationSearchConfiguration.zoomLevelThreshold,
                                zoomAnimation = ZoomAnimation(
                                    zoomState = ZoomState.Started,
                                    coordinate = coordinate.toLatLng()
                                )
                            )
                        }

                        DomainMapViewType.DomainUnknownMapViewType -> noOp()
                    }
                },
                onError = {
                    ElriDexLogger.debug(TAG) { "MAP: Failed to get coordinate from address" }

                    val state = mutableViewState.value
                    state.mapViewTypeViewState.mapViewTypes
                        .firstOrNull { it is DomainMapViewType.DomainListView }
                        ?.let { it as DomainMapViewType.DomainListView }
                        ?.also { listViewType ->
                            mutableViewState.value = state.toEmpty(listViewType.image, listViewType.description)
                            // The empty state is set only when a list view type is configured, and
                            // the alert is shown either way: also returns the non-null view type,
                            // so run handles only the case with no list view.
                            showAlert()
                        } ?: run { showAlert() }
                },
            )
        }
    }

    /**
     * Centers on the device location at the threshold zoom and clears the current locations; no
     * search is started here.
     */
    override fun onUseMyLocation(location: Location) {
        val coordinate = location.toCoordinate()
        mutableViewState.value = mutableViewState.value.copyViewState(
            coordinate = coordinate,
            zoom = screen.locationSearchConfiguration.zoomLevelThreshold,
            isUserLocationEnabled = true,
            locations = emptyList(),
            zoomAnimation = ZoomAnimation(
                zoomState = ZoomState.Started,
                coordinate = coordinate
            )
        )
    }

    /**
     * The state takes the bounds' center and the reported zoom; the locations filter keeps all or
     * none, for example with threshold 14, zoom 13 clears them and zoom 15 keeps them.
     */
    override fun onAreaChange(bounds: LatLngBounds, zoomLevel: Double) {
        val minZoomLevel = screen.locationSearchConfiguration.zoomLevelThreshold
        val state = mutableViewState.value
        mutableViewState.value = state.copyViewState(
            coordinate = bounds.center,
            zoom = zoomLevel,
            // Locations are only kept while zoomed in far enough to search
            locations = state.locations.filter { zoomLevel >= minZoomLevel },
        )

        if (zoomLevel >= minZoomLevel) {
            ElriDexLogger.debug(TAG) { "MAP: Starting search in map view since zoom level is high enough" }
            // The LatLngBounds are converted to an Area for the form's area field.
            onLocationSearchFormSubmit(bounds.toLatLngBounds())
        } else {
            ElriDexLogger.debug(TAG) { "MAP: Zoom level is too low to search for locations" }
            // Below the threshold no request is made and the list view's own empty content is
            // shown, if there is one.
            setLocalEmptyState()
        }
    }

    /**
     * Marks the zoom animation as done; the coordinate carried with the Finished state is fixed at
     * 0,0.
     */
    override fun onZoomFinished() {
        mutableViewState.value = mutableViewState.value.copyViewState(
            zoomAnimation = ZoomAnimation(
                zoomState = ZoomState.Finished,
                coordinate = LatLng(0.0, 0.0)
            )
        )
    }

    /**
     * The check uses the selection before the index changes, so the re-search runs when leaving
     * map view.
     */
    override fun onSegmentClicked(index: Int) {
        val state = mutableViewState.value
        if (state.mapViewTypeViewState.toSelectedMapViewType() is DomainMapViewType.DomainMapView) {
            // The animation is switched to Instant and the area around the current center is
            // searched again at the threshold zoom.
            mutableViewState.value = mutableViewState.value.copyViewState(
                zoomAnimation = mutableViewState.value.zoomAnimation.copy(zoomState = ZoomState.Instant)
            )

            val centerCoordinate = mutableViewState.value.coordinate
            val zoomLevel = screen.locationSearchConfiguration.zoomLevelThreshold
            onAreaChange(
                bounds = centerCoordinate.toLatLngBounds(
                    zoomLevel = screen.locationSearchConfiguration.areaRadius,
                    screenSize = screenSize
                ),
                zoomLevel = zoomLevel,
            )
        }

        // This writes the captured mapViewTypeViewState with the new index over the state, keeping
        // the fields that onAreaChange set.
        mutableViewState.value = mutableViewState.value.copyViewState(
            mapViewTypeViewState = state.mapViewTypeViewState.copy(selectedIndex = index),
        )
    }

    override fun onDeselectLocationClick() {
        mutableViewState.value = mutableViewState.value.copyViewState(selectedLocation = null)
    }

    /**
     * Tapping the selected location again deselects it; any other location is selected and zoomed
     * to.
     */
    override fun onLocationClick(location: DomainLocation) {
        val state = mutableViewState.value
        if (state.selectedLocation == location) {
            onDeselectLocationClick()
        } else {
            // The zoom never decreases below the current value: with threshold 14, a current zoom
            // of 12 becomes 14 and 16 stays 16.
            mutableViewState.value = mutableViewState.value.copyViewState(
                zoom = maxOf(mutableViewState.value.zoom, screen.locationSearchConfiguration.zoomLevelThreshold),
                selectedLocation = location,
                zoomAnimation = ZoomAnimation(
                    zoomState = ZoomState.Started,
                    coordinate = location.coordinate
                )
            )
        }
    }

    /**
     * Forwarded explicitly to alerter, so it has the same effect as the delegated implementation.
     */
    override fun alertConsumed() {
        alerter.alertConsumed()
    }

    /**
     * Looks up at most two matches inside the service area's bounding box and passes the first to
     * onCoordinate; an empty or null result and any caught exception call onError.
     */
    internal suspend fun coordinateFromAddress(
        address: String,
        onCoordinate: (Coordinate) -> Unit,
        onError: () -> Unit,
    ) {
        // Time limit for the lookup block. On expiry withTimeoutOrNull cancels the block and
        // returns null instead of throwing, so neither callback is called for that case.
        val timeoutMillis = 30L
        try {
            // A missing Geocoder throws here and is turned into onError by the catch below.
            if (!Geocoder.isPresent()) {
                throw Exception("MAP: Geocoder implementation is not present on this device.")
            }

            withTimeoutOrNull(timeoutMillis) {
                with(screen.serviceArea) {
                    // Lower-left is the southern latitude with the western longitude, and
                    // upper-right is the northern latitude with the eastern longitude.
                    val lowerLeftLatitude = southEast.latitude
                    val lowerLeftLongitude = northWest.longitude
                    val upperRightLatitude = northWest.latitude
                    val upperRightLongitude = southEast.longitude

                    // The exhaustive when over Country appends the country name to narrow the
                    // free-text query.
                    val countryName = when (country) {
                        Country.NL -> "Netherlands"
                        Country.BE -> "Belgium"
                    }
                    val query = "$address, $countryName"

                    // From API 33 the listener-based overload is used, and the listener reports
                    // results asynchronously; older versions use the blocking call below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocationName(
                            query,
                            2,
                            lowerLeftLatitude,
                            lowerLeftLongitude,
                            upperRightLatitude,
                            upperRightLongitude,
                            object : Geocoder.GeocodeListener {
                                // Only the first address is used, and an empty list calls onError.
                                override fun onGeocode(addresses: MutableList<Address>) {
                                    addresses.firstOrNull()
                                        ?.let {
                                            ElriDexLogger.debug(this@MapViewModel.TAG) {
                                                "MAP: Geocoder found address: $it for address: $address"
                                            }

                                            onCoordinate(Coordinate(it.latitude, it.longitude))
                                        } ?: onError()
                                }
                            }
                        )
                    } else {
                        // The blocking call runs on the IO dispatcher; runInterruptible interrupts
                        // the thread if the timeout cancels the coroutine.
                        runInterruptible(Dispatchers.IO) {
                        geocoder.getFromLocationName(
                            query,
                            2,
                            lowerLeftLatitude,
                            lowerLeftLongitude,
                            upperRightLatitude,
                            upperRightLongitude
                        )
                        }
                            ?.firstOrNull()
                            ?.let {
                                ElriDexLogger.debug(TAG) {
                                    "MAP: Geocoder found address: $it for address: $address"
                                }

                                onCoordinate(Coordinate(it.latitude, it.longitude))
                            } ?: onError()
                    }
                }
            }
        } catch (e: Exception) {
            ElriDexLogger.debug(TAG) {
                "MAP: Geocoder failed to find location for address: $address within $timeoutMillis ms. " +
                    "Full error message: ${e.message}"
            }

            // Reached for the missing Geocoder and for any other exception thrown inside the try,
            // but not for a timeout.
            onError()
        }
    }

    /**
     * Submits the screen's configured search form with the area added and maps each kind of
     * response to either a state change or an alert.
     */
    private fun onLocationSearchFormSubmit(areaCoordinates: Area) {
        viewModelScope.launch {
            try {
                // The form's fixed values are sent with "area" added; plus replaces any existing
                // "area" entry, and null values send only the area.
                when (
                    val response = submitLocationSearchFormUseCase(
                        method = screen.locationSearchForm.method,
                        url = screen.locationSearchForm.url,
                        fields = screen.locationSearchForm.values?.plus("area" to areaCoordinates)
                            ?: emptyMap<String, Any>().plus("area" to areaCoordinates),
                    )
                ) {
                    is NetworkResponse.Success -> when (val body = response.body) {
                        is LocationSearchFormSuccessResponse.LocationsResponse -> {
                            ElriDexLogger.debug(response.TAG) { "MAP: Locations response: ${body.locations}" }
                            // Found locations replace the list through toLocations.
                            mutableViewState.value = mutableViewState.value
                                .toLocations(body.locations.toDomainLocations())
                        }

                        is LocationSearchFormSuccessResponse.EmptyResponse -> {
                            ElriDexLogger.debug(response.TAG) { "MAP: Empty response" }
                            // The server's empty response supplies the image and description for
                            // the empty state.
                            mutableViewState.value = mutableViewState.value
                                .toEmpty(body.image.toDomainImage(), body.description)
                        }
                    }

                    is NetworkResponse.ServerError -> response.body
                        ?.let {
                            ElriDexLogger.debug(response.TAG) { "MAP: Error response: ${it.alert}" }
                            // A server error with a body shows that body's alert and leaves the
                            // state unchanged.
                            provideAlert(it.alert.toDomainNonBlockingAlert(canRetry = false))
                        }
                        ?: run {
                            ElriDexLogger.debug(response.TAG) { "MAP: Error response: null" }
                            // Error responses without a body, network and unknown errors, and any
                            // thrown Throwable all end in the same generic alert.
                            setFallbackErrorState()
                        }

                    is NetworkResponse.NetworkError,
                    is NetworkResponse.UnknownError,
                    -> run {
                        ElriDexLogger.debug(response.TAG) { "MAP: Network error" }
                        setFallbackErrorState()
                    }
                }
            } catch (e: Throwable) {
                ElriDexLogger.debug(TAG) { "MAP: Error: ${e.message}" }
                setFallbackErrorState()
            }
        }
    }

    /**
     * Shows a fixed non-blocking alert that cannot be retried; the view state is not changed.
     */
    private fun setFallbackErrorState() {
        provideAlert(
            DomainAlert.DomainNonBlockingAlert(
                description = "Oeps, er gaat iets mis.",
                canRetry = false,
            ),
        )
    }

    /**
     * Uses the first configured list view type's image and description as the empty state; if
     * there is no list view type, the state stays unchanged.
     */
    private fun setLocalEmptyState() {
        mutableViewState.value.mapViewTypeViewState.mapViewTypes
            .firstOrNull { it is DomainMapViewType.DomainListView }
            ?.let { it as DomainMapViewType.DomainListView }
            ?.let { listViewType ->
                mutableViewState.value = mutableViewState.value.toEmpty(listViewType.image, listViewType.description)
            }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Builds the factory with the default AlertProviderImpl; create casts to T without
         * checking modelClass, so it suits only requests for MapViewModel.
         */
        fun provideFactory(
            mapUseCase: SubmitLocationSearchFormUseCase,
            geocoder: Geocoder,
            country: Country,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    MapViewModel(mapUseCase, geocoder, country = country) as T
            }
    }
}
