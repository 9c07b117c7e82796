/*
 * Keeps the map screen's state as three sealed cases that share camera, zoom, loading, location,
 * view-type and selection fields. copyViewState changes shared fields while keeping the current
 * case, so moving the camera or toggling loading needs no per-case branching. toEmpty and
 * toLocations switch cases after a search. Both end loading and clear the selection; going to
 * Locations drops Empty's image and text.
 */
package nl.elridex.coreui.model.viewstate.screen

import com.google.android.gms.maps.model.LatLng
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.DomainLocation

/**
 * The map screen: where its camera is, how far it is zoomed in and how it gets there, whether the
 * user's location shows, the found locations, the chosen view and location; before any search
 * ([Initial]), after a search without results ([Empty]) or with them ([Locations]). Before the
 * screen is known the view type is unknown.
 */
sealed class MapScreenViewState {
    /**
     * The camera target; Initial starts at 0, 0.
     */
    abstract val coordinate: LatLng
    /**
     * Initial starts at zoom 0.
     */
    abstract val zoom: Double
    /**
     * Initial's default is built from its own coordinate argument, so a custom start coordinate is
     * also the animation target.
     */
    abstract val zoomAnimation: ZoomAnimation
    abstract val isUserLocationEnabled: Boolean
    /**
     * toEmpty and toLocations both force this to false.
     */
    abstract val isLoading: Boolean
    /**
     * toEmpty replaces this with an empty list.
     */
    abstract val locations: List<DomainLocation>
    /**
     * Neither transition touches this, so the view-type state survives a search.
     */
    abstract val mapViewTypeViewState: MapViewTypeViewState
    /**
     * null means nothing is selected; both transitions reset it to null.
     */
    abstract val selectedLocation: DomainLocation?

    data class Initial(
        override val coordinate: LatLng = LatLng(0.0, 0.0),
        override val zoom: Double = 0.0,
        override val zoomAnimation: ZoomAnimation = ZoomAnimation(ZoomState.Instant, coordinate),
        override val isUserLocationEnabled: Boolean = false,
        override val isLoading: Boolean = false,
        override val locations: List<DomainLocation> = emptyList(),
        override val mapViewTypeViewState: MapViewTypeViewState =
            MapViewTypeViewState(0, emptyList(), listOf(DomainMapViewType.DomainUnknownMapViewType)),
        override val selectedLocation: DomainLocation? = null,
    ) : MapScreenViewState()

    /**
     * The only case with extra fields; copyViewState keeps image and description because copy
     * leaves them unchanged.
     */
    data class Empty(
        override val coordinate: LatLng,
        override val zoom: Double,
        override val zoomAnimation: ZoomAnimation,
        override val isUserLocationEnabled: Boolean,
        override val isLoading: Boolean,
        override val locations: List<DomainLocation>,
        override val mapViewTypeViewState: MapViewTypeViewState,
        override val selectedLocation: DomainLocation?,
        val image: DomainImage,
        val description: String,
    ) : MapScreenViewState()

    /**
     * The case name does not check the list's size: toLocations(emptyList()) still gives
     * Locations.
     */
    data class Locations(
        override val coordinate: LatLng,
        override val zoom: Double,
        override val zoomAnimation: ZoomAnimation,
        override val isUserLocationEnabled: Boolean,
        override val isLoading: Boolean,
        override val locations: List<DomainLocation>,
        override val mapViewTypeViewState: MapViewTypeViewState,
        override val selectedLocation: DomainLocation?,
    ) : MapScreenViewState()

    /**
     * The positional copy calls rely on each case declaring the eight shared fields first and in
     * this order. Reordering a constructor would silently swap same-typed arguments such as
     * isUserLocationEnabled and isLoading. For example, copyViewState(coordinate = x) on Empty
     * returns an Empty with the same image.
     */
    fun copyViewState(
        coordinate: LatLng = this.coordinate,
        zoom: Double = this.zoom,
        zoomAnimation: ZoomAnimation = this.zoomAnimation,
        isUserLocationEnabled: Boolean = this.isUserLocationEnabled,
        isLoading: Boolean = this.isLoading,
        locations: List<DomainLocation> = this.locations,
        mapViewTypeViewState: MapViewTypeViewState = this.mapViewTypeViewState,
        selectedLocation: DomainLocation? = this.selectedLocation,
    ): MapScreenViewState = when (this) {
        is Initial -> copy(coordinate, zoom, zoomAnimation, isUserLocationEnabled, isLoading, locations, mapViewTypeViewState, selectedLocation)
        is Empty -> copy(coordinate, zoom, zoomAnimation, isUserLocationEnabled, isLoading, locations, mapViewTypeViewState, selectedLocation)
        is Locations -> copy(coordinate, zoom, zoomAnimation, isUserLocationEnabled, isLoading, locations, mapViewTypeViewState, selectedLocation)
    }

    /** No results: the list's empty image and text show, loading ends, nothing stays selected. */
    fun toEmpty(image: DomainImage, description: String): MapScreenViewState = Empty(
        coordinate, zoom, zoomAnimation, isUserLocationEnabled, false, emptyList(), mapViewTypeViewState, null, image, description,
    )

    /** Results: loading ends, the selection is cleared. */
    fun toLocations(locations: List<DomainLocation>): MapScreenViewState = Locations(
        coordinate, zoom, zoomAnimation, isUserLocationEnabled, false, locations, mapViewTypeViewState, null,
    )
}
