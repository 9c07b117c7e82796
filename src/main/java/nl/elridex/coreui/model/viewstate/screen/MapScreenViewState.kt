package nl.elridex.coreui.model.viewstate.screen

import com.google.android.gms.maps.model.LatLng
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.DomainLocation

/**
 * The map screen: where its camera is, how far it is zoomed in and how it gets there, the chosen
 * view and location; before any search ([Initial]), after a search without results ([Empty]) or
 * with them ([Locations]).
 */
sealed class MapScreenViewState {
    abstract val cameraPosition: LatLng
    abstract val zoom: Double
    abstract val zoomAnimation: ZoomAnimation
    abstract val shouldRequestMyLocation: Boolean
    abstract val shouldSetLocalEmptyStateOnly: Boolean
    abstract val shouldRemoveUserLocationMarkers: Boolean
    abstract val mapViewTypeViewState: MapViewTypeViewState?
    abstract val selectedLocation: DomainLocation?

    data class Initial(
        override val cameraPosition: LatLng = LatLng(0.0, 0.0),
        override val zoom: Double = 0.0,
        override val zoomAnimation: ZoomAnimation = ZoomAnimation(ZoomState.Instant, cameraPosition),
        override val shouldRequestMyLocation: Boolean = false,
        override val shouldSetLocalEmptyStateOnly: Boolean = false,
        override val shouldRemoveUserLocationMarkers: Boolean = false,
        override val mapViewTypeViewState: MapViewTypeViewState? = null,
        override val selectedLocation: DomainLocation? = null,
    ) : MapScreenViewState()

    data class Empty(
        override val cameraPosition: LatLng,
        override val zoom: Double,
        override val zoomAnimation: ZoomAnimation,
        override val shouldRequestMyLocation: Boolean,
        override val shouldSetLocalEmptyStateOnly: Boolean,
        override val shouldRemoveUserLocationMarkers: Boolean,
        override val mapViewTypeViewState: MapViewTypeViewState?,
        override val selectedLocation: DomainLocation?,
        val image: DomainImage,
        val description: String,
    ) : MapScreenViewState()

    data class Locations(
        override val cameraPosition: LatLng,
        override val zoom: Double,
        override val zoomAnimation: ZoomAnimation,
        override val shouldRequestMyLocation: Boolean,
        override val shouldSetLocalEmptyStateOnly: Boolean,
        override val shouldRemoveUserLocationMarkers: Boolean,
        override val mapViewTypeViewState: MapViewTypeViewState?,
        override val selectedLocation: DomainLocation?,
        val locations: List<DomainLocation>,
    ) : MapScreenViewState()

    /**
     * The same state with the given values changed; the kind of state and its results stay.
     */
    fun copyViewState(
        cameraPosition: LatLng = this.cameraPosition,
        zoom: Double = this.zoom,
        zoomAnimation: ZoomAnimation = this.zoomAnimation,
        shouldRequestMyLocation: Boolean = this.shouldRequestMyLocation,
        shouldSetLocalEmptyStateOnly: Boolean = this.shouldSetLocalEmptyStateOnly,
        shouldRemoveUserLocationMarkers: Boolean = this.shouldRemoveUserLocationMarkers,
        mapViewTypeViewState: MapViewTypeViewState? = this.mapViewTypeViewState,
        selectedLocation: DomainLocation? = this.selectedLocation,
    ): MapScreenViewState = when (this) {
        is Initial -> copy(cameraPosition, zoom, zoomAnimation, shouldRequestMyLocation, shouldSetLocalEmptyStateOnly, shouldRemoveUserLocationMarkers, mapViewTypeViewState, selectedLocation)
        is Empty -> copy(cameraPosition, zoom, zoomAnimation, shouldRequestMyLocation, shouldSetLocalEmptyStateOnly, shouldRemoveUserLocationMarkers, mapViewTypeViewState, selectedLocation)
        is Locations -> copy(cameraPosition, zoom, zoomAnimation, shouldRequestMyLocation, shouldSetLocalEmptyStateOnly, shouldRemoveUserLocationMarkers, mapViewTypeViewState, selectedLocation)
    }

    /**
     * A search without results: the camera and view stay, no location stays selected.
     */
    fun toEmpty(image: DomainImage, description: String): MapScreenViewState = Empty(
        cameraPosition, zoom, zoomAnimation, shouldRequestMyLocation, shouldSetLocalEmptyStateOnly,
        shouldRemoveUserLocationMarkers, mapViewTypeViewState, null, image, description,
    )

    /**
     * A search with results: the camera and view stay, no location stays selected.
     */
    fun toLocations(locations: List<DomainLocation>): MapScreenViewState = Locations(
        cameraPosition, zoom, zoomAnimation, shouldRequestMyLocation, shouldSetLocalEmptyStateOnly,
        shouldRemoveUserLocationMarkers, mapViewTypeViewState, null, locations,
    )
}
