/*
 * Shows a map screen that can switch between a map and a list of locations, driven by a view
 * model's state flow. The public MapScreen asks for location permission, passes the user's
 * location (or null) to the view model's init, and collects its view state. It then hands that
 * state and the view model's callbacks to a private stateless MapScreen. The private MapScreen
 * owns the camera state, runs the requested zoom, and reports visible bounds back after each
 * camera move. Depending on the selected view type it renders either MapContainer or ListContainer
 * below the header.
 */
package nl.elridex.coreui.screen.map

import android.annotation.SuppressLint
import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.alert.AlertConsumer
import nl.elridex.coreui.compose.components.map.Empty
import nl.elridex.coreui.compose.components.map.Map
import nl.elridex.coreui.compose.components.map.MapLocationListComponent
import nl.elridex.coreui.compose.components.map.MapHeader
import nl.elridex.coreui.compose.components.map.MapScreenLocation
import nl.elridex.coreui.compose.components.map.UseMyLocation
import nl.elridex.coreui.compose.components.map.checkAndRequestLocationPermissions
import nl.elridex.coreui.compose.components.map.locationPermissions
import nl.elridex.coreui.compose.components.map.getUserLocation
import nl.elridex.coreui.compose.theme.iconBrand
import nl.elridex.coreui.extensions.toSelectedMapViewType
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.viewstate.component.list.toDefaultComponentViewState
import nl.elridex.coreui.model.viewstate.screen.DomainMapViewType
import nl.elridex.coreui.model.viewstate.screen.MapScreenViewState
import nl.elridex.coreui.model.viewstate.screen.ZoomState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Screen

@Composable
@Suppress("USE_EXPRESSION_BODY")
fun MapScreen(
    screen: Screen.MapScreen,
    mapViewModel: MapViewModelContract,
    actionHandler: (AnyAction) -> Unit,
    showNonBlockingAlert: (DomainAlert.DomainNonBlockingAlert) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val displayMetrics = context.resources.displayMetrics
    // Converts the display size from pixels to dp values and wraps it in a Rect at the origin; for
    // example, 1080 by 2340 pixels at density 2.625 gives a Rect of roughly 411 by 891.
    val screenSize = with(density) { Size(displayMetrics.widthPixels.toDp().value, displayMetrics.heightPixels.toDp().value).toRect() }

    // Runs once per view model instance and screen. onInit gets the user location only when
    // permission is granted, and null when it is denied.
    LaunchedEffect(mapViewModel, screen) {
        checkAndRequestLocationPermissions(
            context = context,
            permissions = locationPermissions,
            isGranted = { ElriDexLogger.debug(TAG()) { "MAP: Location permission has granted state when initializing map screen" }; getUserLocation(context) { mapViewModel.onInit(screen, it, screenSize) } },
            isDenied = { ElriDexLogger.debug(TAG()) { "MAP: Location permission has denied state when initializing map screen" }; mapViewModel.onInit(screen, null, screenSize) }
        )
    }

    // Each new emission of the view model's state recomposes everything below that reads
    // viewState.
    val viewState by mapViewModel.viewState.collectAsState()

    // Keying on screen discards everything remembered inside when a different screen arrives,
    // including the camera state and filter input. The new screen therefore starts from its own
    // initial coordinate and zoom.
    key(screen) {
        AlertConsumer(mapViewModel, showNonBlockingAlert)

        // The segment index is used directly into mapViewTypes, so it must be within that list's
        // range. Its onSelect actions run before the view model is told about the new segment.
        MapScreen(
            state = viewState,
            onAddressChange = mapViewModel::onAddressChange,
            onAreaChange = mapViewModel::onAreaChange,
            onLocationClick = mapViewModel::onLocationClick,
            onDeselectLocationClick = mapViewModel::onDeselectLocationClick,
            onZoomFinished = mapViewModel::onZoomFinished,
            onSelectedLocationClick = { actionHandler(it.action) },
            onSegmentClicked = {
                // execute side effects of "onSelect" that are bound to the view type state
                viewState.mapViewTypeViewState.mapViewTypes[it].onSelect?.forEach(actionHandler)
                mapViewModel.onSegmentClicked(it)
            },
            onUseMyLocation = mapViewModel::onUseMyLocation
        )
    }
}

/**
 * Stateless rendering of the map screen: all data comes from state and every user event goes out
 * through a callback, except the camera and filter input state, which are remembered here.
 */
@Composable
@Suppress("LongMethod", "USE_EXPRESSION_BODY")
private fun MapScreen(
    state: MapScreenViewState,
    onAddressChange: (String) -> Unit,
    onAreaChange: (LatLngBounds, Double) -> Unit,
    onLocationClick: (DomainLocation) -> Unit,
    onDeselectLocationClick: () -> Unit,
    onZoomFinished: () -> Unit,
    onSelectedLocationClick: (DomainLocation) -> Unit,
    onSegmentClicked: (index: Int) -> Unit,
    onUseMyLocation: (Location) -> Unit
) {
    val placeholder = stringResource(R.string.maps_search_placeholder)
    // Remembered without a key, so it is built once per composition of this screen, and the
    // placeholder read at that moment stays. It is never written here.
    val filterInputTextValue by remember {
        mutableStateOf(
            MapViewModelContract
                .DEFAULT_FILTER_INPUT_VIEW_STATE
                .copy(placeholder = placeholder)
        )
    }

    // Only seeded from the first state's coordinate and zoom; later changes move the camera
    // through the zoom effect below, not through this initializer.
    val cameraPositionState: CameraPositionState by remember {
        mutableStateOf(
            CameraPositionState().apply {
                position = CameraPosition.fromLatLngZoom(state.coordinate, state.zoom.toFloat())
            }
        )
    }

    // Restarts whenever the zoom animation, coordinate or zoom changes, and a restart cancels the
    // run still in progress.
    LaunchedEffect(state.zoomAnimation, state.coordinate, state.zoom) {
        try {
            when (state.zoomAnimation.zoomState) {
                ZoomState.Instant -> {
                    // Jumps without animation, with tilt and bearing reset to zero, then reports
                    // the zoom as finished straight away.
                    cameraPositionState.move(CameraUpdateFactory.newCameraPosition(CameraPosition(state.coordinate, state.zoom.toFloat(), .0f, .0f)))
                    ElriDexLogger.debug(TAG()) { "MAP: Zoom animation finished" }
                    onZoomFinished()
                }
                ZoomState.Started -> {
                    try {
                        // Animates toward state.zoomAnimation.coordinate, not state.coordinate.
                        // Cancellation (the map moved or the effect restarted) and other failures
                        // are only logged, so onZoomFinished is reached by every exit path except a
                        // restart of this effect, which leaves reporting to the newer run.
                        cameraPositionState.animate(CameraUpdateFactory.newCameraPosition(CameraPosition(state.zoomAnimation.coordinate, state.zoom.toFloat(), .0f, .0f)), 1250)
                    } catch (e: CancellationException) {
                        ElriDexLogger.debug(TAG()) { "MAP: Zoom animation was cancelled, e.g. because the user moved the map" }
                    } catch (e: Exception) {
                        ElriDexLogger.debug(TAG()) { "MAP: Zoom animation started but threw exception: ${e.message}" }
                    } finally {
                        ElriDexLogger.debug(TAG()) { "MAP: Zoom animation finished" }
                        // Runs in finally, so the view model hears about the end of the zoom
                        // whether the animation completed, was cancelled or threw, unless this
                        // effect itself was cancelled.
                        if (isActive) onZoomFinished()
                    }
                }

                // No camera work is requested in these states, so the camera stays where the user
                // left it.
                ZoomState.None, ZoomState.Finished -> noOp()
            }
        } catch (e: Exception) {
            ElriDexLogger.debug(TAG()) { "MAP: Camera update threw exception: ${e.message}" }
        }
    }

    // Runs each time the camera starts or stops moving, and acts only on a stop. The projection is
    // null until the map has a layout, and then no area change is reported.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving) {
            cameraPositionState.projection?.visibleRegion?.latLngBounds?.let { latLngBounds ->
                onAreaChange(
                    latLngBounds,
                    cameraPositionState.position.zoom.toDouble()
                )
            }
        }
    }

    Column(modifier = Modifier) {
        // zIndex 1 keeps the header drawn above the map below it.
        MapHeader(
            filterInputTextValue,
            state.mapViewTypeViewState,
            Modifier
                .fillMaxWidth()
                .zIndex(1f),
            onSegmentClicked,
            onAddressChange
        )

        // Only show map whenever the map view type is selected
        when (state.mapViewTypeViewState.toSelectedMapViewType()) {
            is DomainMapViewType.DomainMapView -> {
                // weight(1f) gives the map all the height of the Column left over after the
                // header.
                MapContainer(
                    modifier = Modifier.weight(1f),
                    viewState = state,
                    cameraPositionState = cameraPositionState,
                    onLocationClick = onLocationClick,
                    onDeselectLocationClick = onDeselectLocationClick,
                    onSelectedLocationClick = onSelectedLocationClick,
                    onUseMyLocation = onUseMyLocation
                )
            }

            is DomainMapViewType.DomainListView -> {
                Divider(modifier = Modifier.fillMaxWidth())
                ListContainer(
                    viewState = state,
                    listViewType = state.mapViewTypeViewState.toSelectedMapViewType() as DomainMapViewType.DomainListView,
                    onSelectedLocationClick = onSelectedLocationClick
                )
            }

            is DomainMapViewType.DomainUnknownMapViewType -> ElriDexLogger.error(TAG()) { "Unknown map view type" }
        }
    }
}

/**
 * Renders the list mode. A spinner takes priority over any state variant while loading. Otherwise
 * the Initial state borrows its image and description from the list view type, while the Empty
 * state carries its own.
 */
@Composable
@Suppress("USE_EXPRESSION_BODY")
fun ListContainer(
    viewState: MapScreenViewState,
    listViewType: DomainMapViewType.DomainListView,
    onSelectedLocationClick: (DomainLocation) -> Unit
) {
    if (viewState.isLoading) {
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = MaterialTheme.colors.iconBrand)
        }
    } else {
        when (viewState) {
            is MapScreenViewState.Initial -> Empty(listViewType.image, listViewType.description)
            is MapScreenViewState.Empty -> Empty(viewState.image, viewState.description)

            is MapScreenViewState.Locations -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background)
                ) {
                    val locations = viewState.locations
                    items(
                        locations.size,
                        null,
                        MapScreenListContainerLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x3(
                            MapScreenListContainerLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x1,
                            locations
                        ),
                    ) { index ->
                        val location = locations[index]
                        // remember(location) keeps the same click lambda for a row while its
                        // location is unchanged, so rows whose location stays equal are not given
                        // a new callback on each recomposition.
                        MapLocationListComponent(
                            state = location.toDefaultComponentViewState(),
                            onAction = remember(location) { { onSelectedLocationClick(location) } },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lint's missing-permission check is suppressed here because the map's my-location layer is
 * switched on from isUserLocationEnabled rather than by a permission check in this function.
 */
@SuppressLint("MissingPermission")
@Composable
@Suppress("USE_EXPRESSION_BODY")
fun MapContainer(
    modifier: Modifier,
    viewState: MapScreenViewState,
    cameraPositionState: CameraPositionState,
    onLocationClick: (DomainLocation) -> Unit,
    onDeselectLocationClick: () -> Unit,
    onSelectedLocationClick: (DomainLocation) -> Unit,
    onUseMyLocation: (Location) -> Unit
) {
    // Children are stacked in order: the map at zIndex 0, the selected location card at zIndex 1,
    // and the use-my-location control composed last.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Map(
            isMyLocationEnabled = viewState.isUserLocationEnabled,
            cameraPositionState = cameraPositionState,
            locations = viewState.locations,
            selectedLocation = viewState.selectedLocation,
            modifier = Modifier
                .fillMaxSize()
                .zIndex(0f),
            onLocationClick = onLocationClick,
            onDeselectLocationClick = onDeselectLocationClick
        )

        // The detail overlay exists only while a location is selected; deselecting through the map
        // removes it on the next state.
        viewState.selectedLocation?.let { location ->
            MapScreenLocation(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(1f),
                location = location,
                onSelectedLocationClick = onSelectedLocationClick
            )
        }

        // Forwards the Location that UseMyLocation supplies so the view model can recentre on the
        // user.
        UseMyLocation(viewState.isUserLocationEnabled) { onUseMyLocation(it) }
    }
}
