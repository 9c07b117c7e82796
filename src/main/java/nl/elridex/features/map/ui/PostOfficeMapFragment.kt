/*
 * Hosts a Google Map in a child SupportMapFragment and, whenever the camera settles at zoom 13.3
 * or closer, asks the view model for the locations inside the visible area, then shows them as
 * markers through MapMarkerStore and as rows in a list that leaves out letter boxes. View model
 * LiveData drives the screen: new locations rebuild markers and list, a focused location fills the
 * info panel and zooms to its marker, and a known user position moves the camera. The my-location
 * button, the permission result, the location-settings dialog and onResume share the
 * cameBackFromNetworkSettings and initWithLastKnownLocation flags to decide whether to request
 * permission, open settings or start a device lookup. A search field geocodes typed text to move
 * the camera. onCreate must run first because it builds the providers and marker store that every
 * later step uses, and the map itself is usable only after onMapReady.
 */
package nl.elridex.features.map.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.elridex.app.activity.NavigationActivity
import nl.elridex.coreui.extensions.getNightModeIsActive
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.utils.MapUtils
import nl.elridex.app.utils.Utils
import nl.elridex.features.activity.FeaturesFragment
import nl.elridex.features.databinding.PostofficeMapFragmentBinding
import nl.elridex.features.map.model.PostOfficeMapViewData
import nl.elridex.features.map.model.SelectedLocationViewState
import nl.elridex.features.map.ui.components.initListeners
import nl.elridex.features.map.ui.components.setVisibility
import nl.elridex.features.map.ui.components.setData
import nl.elridex.features.map.utils.MapMarkerStore
import nl.elridex.features.map.utils.PostOfficeMapDescriptionProvider
import nl.elridex.features.map.utils.PostOfficeMapFragmentIconProvider
import nl.elridex.features.map.utils.PostOfficeMapLocationListenerImplementer
import nl.elridex.features.map.utils.getDescriptionType
import nl.elridex.features.map.utils.getIconType
import nl.elridex.features.map.utils.getInitialData
import nl.elridex.features.map.utils.PostOfficeMapDescriptionProviderKt
import nl.elridex.features.map.utils.toPostOfficeMapFragmentIconProvider
import nl.elridex.features.utils.UserLocation
import nl.elridex.features.utils.UserLocationProvider
import nl.elridex.features.view.DragFrameLayout
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.Area
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationType
import nl.tpp.mobile.android.features.R

/**
 * The fragment is its own map, marker, camera-idle, drag and back-press listener, so all of those
 * callbacks land on the methods below.
 */
class PostOfficeMapFragment : FeaturesFragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, DragFrameLayout.OnDragListener,
    NavigationActivity.OnFragmentBackPressedHandler {

    /**
     * Set in onCreate from the fragment arguments; reading either before then throws because they
     * are lateinit.
     */
    private lateinit var iconProvider: PostOfficeMapFragmentIconProvider
    private lateinit var descriptionProvider: PostOfficeMapDescriptionProvider

    /**
     * Built from the arguments; while null, onResume sets no title and trackState sends nothing.
     */
    private var viewData: PostOfficeMapViewData? = null
    /**
     * Created once in initMap and kept across view recreation, so a second onViewCreated does not
     * add another map.
     */
    private var mapFragment: SupportMapFragment? = null
    private lateinit var markerStore: MapMarkerStore
    /**
     * Null until onMapReady, so zoomToLocation and enableMyLocation(map) do nothing before then.
     */
    private var map: GoogleMap? = null
    private var locationListAdapter: PostOfficeMapListAdapter? = null
    private var userLocationJob: Job? = null
    /**
     * Set when the user opens system location settings from the dialog and read on the next
     * onResume.
     */
    private var cameBackFromNetworkSettings = false
    /**
     * Set before the permission request and cleared by a map drag, so a late grant only starts
     * location tracking if the user has not moved the map meanwhile.
     */
    private var initWithLastKnownLocation = false

    // Saved map bounds, used to prevent reloading of the map when a user zooms in but it is still the same location bounds.
    private var previousMapBounds: LatLngBounds? = null

    /**
     * Null before onViewCreated; every helper goes through it with a safe call, so calls made
     * without a view are no-ops.
     */
    private var binding: PostofficeMapFragmentBinding? = null

    @Inject
    lateinit var userLocationProvider: UserLocationProvider

    @Inject
    lateinit var viewModel: PostOfficeMapViewModel

    /**
     * The provider needs a context before any device lookup, and MapMarkerStore needs
     * iconProvider, so these steps keep this order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userLocationProvider.init(requireContext())

        viewData = arguments.getInitialData()
        iconProvider = arguments.getIconType().toPostOfficeMapFragmentIconProvider()
        descriptionProvider = PostOfficeMapDescriptionProviderKt.toPostOfficeMapDescriptionProvider(arguments.getDescriptionType())
        markerStore = MapMarkerStore(iconProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateWithDataBindingUtil(inflater, R.layout.postoffice_map_fragment, container, false)
    }

    /**
     * Observers are registered before the listeners and map, so LiveData values already held are
     * replayed into a view that exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = binding() as PostofficeMapFragmentBinding?
        listenToViewModel()
        initListeners()
        initAdapter()
        initMap()
        setMyLocationEnabled(isLocationServiceEnabled)
    }

    /**
     * Observing with viewLifecycleOwner ties each observer to this view, so they are dropped in
     * onDestroyView and added again on the next view.
     */
    private fun listenToViewModel() {
        with(viewModel) {
            locations.observe(viewLifecycleOwner, Observer { locations -> onLocationsChanged(locations) })
            focusedLocation.observe(viewLifecycleOwner, Observer { location -> onFocusedLocationChanged(location) })
            userLocation.observe(viewLifecycleOwner, Observer { userLocation -> onUserLocationChanged(userLocation) })
            viewEvent.observe(viewLifecycleOwner, Observer { event -> onEvent(event) })
        }
    }

    /**
     * The new adapter is seeded with whatever markerStore currently returns, so the list can show
     * rows before the next fetch.
     */
    private fun initAdapter() = with(binding) {
        this?.run {
            val locationListAdapter = PostOfficeMapListAdapter(requireContext())
            locationListAdapter.iconProvider = iconProvider
            binding?.locationsListView?.adapter = locationListAdapter.adapter
            locationListAdapter.setLocations(markerStore.getLocations())
            this@PostOfficeMapFragment.locationListAdapter = locationListAdapter
        }
    }

    private fun initListeners() {
        initLocationButtonListeners()
        initLocationInfoContainerListeners()
        initSearchFieldListeners()
        initLocationsListButtonListeners()
        initDragFrameListeners()
        initListViewListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListViewListeners() = with(binding) {
        this?.run {
            locationsListView.viewTreeObserver.addOnPreDrawListener(
                PostOfficeMapFragmentInitListViewListenersInlinedApplyLambda1(this, this@PostOfficeMapFragment)
            )
            // A tapped row is mapped back to its location and handed to locationSelected, which
            // forwards it to the activity when the activity implements
            // PostOfficeMapLocationListenerImplementer.
            locationsListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                locationListAdapter?.getLocationFromPosition(position)?.let(::locationSelected)
            }
        }
    }

    private fun initDragFrameListeners() = with(binding) {
        this?.mapDragFrameLayout?.setOnDragListener(this@PostOfficeMapFragment)
    }

    /**
     * Tapping the info panel forwards the currently focused location; with no focus nothing
     * happens.
     */
    private fun initLocationInfoContainerListeners() = with(binding) {
        this?.locationInfoContainer?.let {
            it.initListeners {
                locationSelected(viewModel.focusedLocation.value)
            }
        }
    }

    private fun initLocationsListButtonListeners() = with(binding) {
        this?.listToggleContainer?.let {
            it.initListeners {
                setListViewVisibility(true)
            }
        }
    }

    private fun initLocationButtonListeners() = with(binding) {
        this?.myLocationButton?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // Read once so the icon update at the end matches the state that chose the branch.
                val locationServiceEnabled = isLocationServiceEnabled
                if (locationServiceEnabled) {
                    enableMyLocation(map)
                } else {
                    // shouldShowRequestPermissionRationale is true after an earlier denial. In
                    // that case, or when the permission is held but no provider is on, a settings
                    // dialog is shown instead of a new permission request.
                    if (isLocationPermissionPermanentlyDenied ||
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ) {
                        showEnableLocationServiceDialog()
                    } else {
                        initWithLastKnownLocation = true
                        Utils.requestPermission(this@PostOfficeMapFragment, Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
                // Passing true also zooms to the last user position the view model holds.
                setMyLocationEnabled(locationServiceEnabled)
            }
        })
    }

    private fun initSearchFieldListeners() = with(binding) {
        this?.run {
            (mapSearchField as EditText).setOnEditorActionListener { v, _, _ ->
                when {
                    // A blank query only shows a toast; returning true consumes the editor action
                    // in both branches.
                    v?.text.isNullOrBlank() -> showEmptyQueryError()
                    else -> v?.let { viewLifecycleOwner.lifecycleScope.launch { searchMap(it.text) } }
                }
                return@setOnEditorActionListener true
            }
        }
    }

    private fun showEmptyQueryError() {
        Toast.makeText(activity, R.string.map_empty_query, Toast.LENGTH_LONG).show()
    }

    /**
     * The initial camera is MapUtils.mapCenter at START_ZOOM 6.6, which is below
     * TOO_MANY_ZOOM_LEVEL, so the first camera idle fetches nothing. getMapAsync later calls
     * onMapReady.
     */
    private fun initMap(): PostofficeMapFragmentBinding? = binding?.apply {
        if (mapFragment == null) {
            val options = GoogleMapOptions()
                .camera(
                    CameraPosition.fromLatLngZoom(
                        MapUtils.mapCenter(requireContext()),
                        START_ZOOM
                    )
                )
            mapFragment = SupportMapFragment.newInstance(options).apply {
                val transaction = this@PostOfficeMapFragment.childFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction.add(R.id.map_drag_frame_layout, this)
                transaction.commit()
                getMapAsync(this@PostOfficeMapFragment)
            }
        }
        // On a recreated view this restores the panel for a location that was already focused.
        viewModel.focusedLocation.value?.let {
            setLocationInfo(it)
        }
    }

    private fun initMap(map: GoogleMap) = with(map) {
        if (requireContext().getNightModeIsActive()) {
            setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_night))
        }
        // The built-in button is hidden because myLocationButton in the layout does the same job.
        uiSettings.isMyLocationButtonEnabled = false
        // Uses the map passed in, because this.map is only assigned after this call returns in
        // onMapReady.
        enableMyLocation(this)
        setOnCameraIdleListener(this@PostOfficeMapFragment)
        setOnMarkerClickListener(this@PostOfficeMapFragment)
        setOnMapClickListener(this@PostOfficeMapFragment)
        markerStore.init(this)
        this
    }

    /**
     * Any drag cancels a pending "zoom to me after permission" request and closes the keyboard.
     */
    override fun onDrag() {
        initWithLastKnownLocation = false
        requireActivity().hideKeyboard(false)
    }

    private fun onFocusedLocationChanged(location: LocationJson?) {
        setLocationInfo(location)
    }

    /**
     * A result arriving means loading is over, so the progress bar is hidden before markers and
     * list are rebuilt.
     */
    private fun onLocationsChanged(locations: List<LocationJson>) {
        setActionBarProgressVisible(false)
        markerStore.setMarkers(locations, viewModel.focusedLocation.value, context)
        updateListAdapter(locations)
    }

    private fun updateListAdapter(locations: List<LocationJson>) {
        // Letter boxes stay as markers but are dropped from the list; an empty filtered list also
        // hides the list toggle.
        val filteredLocations = locations.filter { it.primaryService != LocationType.LetterBox }
        setListButtonVisibility(filteredLocations.isNotEmpty())
        locationListAdapter?.setLocations(filteredLocations)
    }

    private fun onUserLocationChanged(userLocation: UserLocation) {
        // An unknown position leaves the camera where it is.
        if (!userLocation.unknown) {
            zoomToLocation(LatLng(userLocation.latitude, userLocation.longitude))
        }
    }

    private fun onEvent(event: PostOfficeMapFragmentEvent) {
        when (event) {
            is PostOfficeMapFragmentEvent.ShowErrorEvent -> errorViewHelper.showError(context, event.error)
            is PostOfficeMapFragmentEvent.SetActionBarLoadingVisibilityEvent -> setActionBarProgressVisible(event.isVisible)
        }
    }

    /**
     * Enables the my-location layer when the location permission is granted and a location provider is available.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation(googleMap: GoogleMap?) {
        // Requires the permission, an enabled provider and a ready map; otherwise nothing changes.
        if (isLocationServiceEnabled && googleMap != null) {
            try {
                googleMap.isMyLocationEnabled = true
                // setMyLocationEnabled(true) zooms to any position already known, then
                // userLocationListener starts a fresh device lookup.
                setMyLocationEnabled(true)
                userLocationListener()
            } catch (exception: SecurityException) {
                ElriDexLogger.warn(TAG(), exception, PostOfficeMapFragmentEnableMyLocationClosure)
            }
        }
    }

    /**
     * Recomputed on each read: true only when fine location is granted and either the GPS or
     * network provider is on.
     */
    private val isLocationServiceEnabled: Boolean
        get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                (isProviderEnabled(LocationManager.GPS_PROVIDER) || isProviderEnabled(LocationManager.NETWORK_PROVIDER))

    /**
     * A missing LocationManager or any thrown error counts as a disabled provider.
     */
    private fun isProviderEnabled(provider: String): Boolean {
        return try {
            (requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.isProviderEnabled(provider) == true
        } catch (t: Throwable) {
            ElriDexLogger.warn(TAG(), t, PostOfficeMapFragmentIsProviderEnabledClosure(provider))
            false
        }
    }

    private val isLocationPermissionPermanentlyDenied: Boolean
        get() = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)

    @SuppressLint("MissingPermission")
    private fun userLocationListener() {
        // A new job replaces any earlier one without cancelling it. Only the last job started is
        // cancelled in onDestroyView. A failed lookup counts as no known location.
        userLocationJob = CoroutineScope(Dispatchers.IO).launch {
            // The lookup and the processUserLocation call both run on Dispatchers.IO, not the main
            // thread.
            viewModel.processUserLocation(runCatching { userLocationProvider.getDeviceLocation() }.getOrDefault(UserLocation.UNKNOWN))
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // While initMap runs, this.map is still null, so the zoom inside setMyLocationEnabled does
        // nothing; the check below zooms to a position known before the map existed.
        initMap(map)
        this.map = map
        val userLocation: UserLocation? = viewModel.userLocationValue
        if (userLocation != null && !userLocation.unknown) {
            zoomToLocation(LatLng(userLocation.latitude, userLocation.longitude))
        }
    }

    /**
     * Example: after zoomToLocation to ZOOM_LEVEL 13.400001 the idle zoom is at least 13.3, so
     * locations are fetched; at the start zoom 6.6 the else branch only hides the progress bar.
     */
    override fun onCameraIdle() {
        map?.let { map ->
            val cameraPosition = map.cameraPosition
            val zoom = cameraPosition.zoom
            when {
                zoom >= TOO_MANY_ZOOM_LEVEL -> {
                    ElriDexLogger.info(TAG(), null, message = PostOfficeMapFragmentOnCameraIdleClosure(TOO_MANY_ZOOM_LEVEL, cameraPosition))

                    // Fetch the new locations on the area
                    val latLngBounds = map.projection.visibleRegion.latLngBounds
                    when {
                        // When the new view lies inside the last fetched area and markers exist,
                        // only the marker state is refreshed; previousMapBounds keeps the larger
                        // fetched area so further zooming in also skips the fetch.
                        zoomedInSameBounds(latLngBounds) -> {
                            if (markerStore.getLocations().any()) {
                                markerStore.updateMarkers(viewModel.focusedLocation.value, requireContext(), LocationType.LetterBox)
                            } else {
                                fetchNewLocations(latLngBounds)
                                previousMapBounds = latLngBounds
                            }
                        }
                        else -> {
                            fetchNewLocations(latLngBounds)
                            previousMapBounds = latLngBounds
                        }
                    }
                }
                else -> {
                    ElriDexLogger.info(TAG(), null, message = PostOfficeMapFragmentOnCameraIdleClosure2(TOO_MANY_ZOOM_LEVEL, cameraPosition))
                    setActionBarProgressVisible(false)
                }
            }
        }
    }

    /**
     * Is the current zoomed position the same bounds as the last search? In that case, we don't need to fetch new
     * locations, since we already have fetched the data.
     *
     * @param latLngBounds The current LatLngBounds that we are going to search in.
     * @return true/false.
     */
    private fun zoomedInSameBounds(latLngBounds: LatLngBounds): Boolean {
        // Both visible corners must lie inside the previous bounds; with no previous bounds the
        // answer is false, so the first qualifying idle always fetches. Example: previous SW(52.0,
        // 4.0) NE(52.4, 4.6) and new SW(52.1, 4.1) NE(52.3, 4.5) gives true, while a new NE of
        // (52.5, 4.5) gives false.
        return previousMapBounds?.let { previousMapBounds ->
            previousMapBounds.contains(latLngBounds.southwest) && previousMapBounds.contains(latLngBounds.northeast)
        } ?: false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Acts only when the fine-location grant is confirmed and initWithLastKnownLocation is
        // still set, so only a request started by the location button that has not been cancelled
        // by a drag is handled.
        if (Utils.isPermissionGranted(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                requestCode,
                permissions,
                grantResults
            ) && initWithLastKnownLocation
        ) {
            enableMyLocation(map)
            userLocationListener()
        }
    }

    override fun onStop() {
        // Hides the progress bar so a load still running does not leave it showing on return.
        setActionBarProgressVisible(false)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Both the title and the settings-return check depend on viewData being present.
        viewData?.let {
            requireActivity().setTitle(it.titleResId)
            handleReturnFromNetworkSettings()
        }
    }

    private fun handleReturnFromNetworkSettings() {
        when {
            // Returning from settings with location now available clears the flag and replays the
            // button click, reusing its permission and zoom path; if location is still off, the
            // flag stays set for the next resume.
            cameBackFromNetworkSettings && isLocationServiceEnabled -> {
                cameBackFromNetworkSettings = false
                binding?.myLocationButton?.performClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Markers and the last lookup job are cleared with the view, while the map fragment itself
        // is removed in onDestroy.
        markerStore.removeAllMarkers()
        userLocationJob?.cancel()
    }

    /**
     * Fetch new locations in the given area.
     *
     * @param latLngBounds The latLngBounds which will be used to search for locations in that area.
     */
    private fun fetchNewLocations(latLngBounds: LatLngBounds) {
        // Asks for up to RESULT_COUNT_PER_PAGE (20) results in the area, passing the shipment key
        // or null; the list toggle stays hidden until onLocationsChanged decides.
        viewModel.searchLocations(
            Area(latLngBounds),
            RESULT_COUNT_PER_PAGE,
            viewData?.shipmentKey,
        )
        setListButtonVisibility(false)
    }

    /**
     * The default ZOOM_LEVEL 13.400001 is just above TOO_MANY_ZOOM_LEVEL 13.3, so the camera idle
     * after this animation triggers a fetch.
     */
    private fun zoomToLocation(newLocation: LatLng, zoomLevel: Float = ZOOM_LEVEL) {
        map?.let {
            try {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(newLocation, zoomLevel)
                it.animateCamera(cameraUpdate)
            } catch (exception: NullPointerException) {
                ElriDexLogger.warn(TAG(), exception, PostOfficeMapFragmentZoomToLocationClosure1x1)
            }
        }
    }

    /**
     * Marker tags that markerStore cannot map are ignored; returning true consumes the click, so
     * the map skips its default centering and info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        markerStore.getLocationFromTag(marker.tag)?.let {
            viewModel.setFocusedLocation(it)
        }
        return true
    }

    /**
     * Clearing the focus makes onFocusedLocationChanged hide the info panel.
     */
    override fun onMapClick(latLng: LatLng) {
        viewModel.setFocusedLocation(null)
    }

    /**
     * The query is held in an AtomicReference so the suffixed text can be replaced and still be
     * read by the log closure and the no-results message.
     */
    private suspend fun searchMap(queryCharSequence: CharSequence) {
        val query = AtomicReference<String?>(queryCharSequence.toString())

        val geocoder = Geocoder(activity)
        val results: List<Address?>? = try {
            // Example: "Utrecht" becomes "Utrecht, Nederland", while "Amsterdam NEDERLAND " is
            // kept as typed because the trimmed, lowercased text already ends with "nederland".
            if (!query.get()!!.trim().lowercase(Locale.getDefault()).endsWith("nederland")) {
                query.set(query.get() + ", Nederland")
            }
            // Geocoder performs a blocking lookup, so it runs off the main thread, and only the
            // first match is requested.
            withContext(Dispatchers.IO) { geocoder.getFromLocationName(query.get()!!, 1) }
        } catch (e: IOException) {
            // An IOException logs the query and offers a retry that searches the original text
            // again.
            ElriDexLogger.error(TAG(), e, PostOfficeMapFragmentSearchMapClosure(query))
            Snackbar.make(requireView(), R.string.map_error, Snackbar.LENGTH_LONG)
                .setAction(R.string.map_error_retry) { viewLifecycleOwner.lifecycleScope.launch { searchMap(queryCharSequence) } }
                .show()
            return
        }

        // A null or empty result list is treated as no match and reported with the query that was
        // sent.
        val address = results?.firstOrNull()
        if (address != null) {
            requireActivity().hideKeyboard(false)
            setLocation(LatLng(address.latitude, address.longitude))
            // Focus is cleared so the info panel does not stay on a location away from the
            // searched place.
            viewModel.setFocusedLocation(null)
        } else {
            Snackbar
                .make(requireView(), getString(R.string.map_no_results, query.get()), Snackbar.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Shown places the list at translationY 0 and hidden pushes it down by its own height; while
     * shown, the map, search field and buttons become INVISIBLE, and the new state is sent to
     * analytics.
     */
    private fun setListViewVisibility(isVisible: Boolean) = with(binding) {
        this?.run {
            locationsListView.animate().translationY((if (isVisible) 0 else locationsListView.height * 1).toFloat())

            trackState(isVisible)

            arrayOf(
                mapDragFrameLayout,
                myLocationButton,
                mapSearchField,
                listToggleContainer.root,
            ).forEach { view -> view.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE }
        }
    }

    private fun setLocation(location: LatLng) {
        zoomToLocation(location, ZOOM_LEVEL)
    }

    /**
     * Marker state is updated even for null, so deselecting also resets the marker icons.
     */
    private fun setLocationInfo(locationJson: LocationJson?) = with(binding) {
        this?.run {
            markerStore.updateMarkers(locationJson, context)
            locationJson?.let {
                locationInfoContainer.setData(
                    SelectedLocationViewState(
                        title = when {
                            // A LetterPackstation is titled by its street, possibly null, any
                            // other type by its name; a null icon becomes resource 0.
                            locationJson.locationType == LocationType.LetterPackstation -> locationJson.address?.street
                            else -> locationJson.name
                        },
                        subTitle = descriptionProvider.provide(requireContext(), locationJson),
                        iconRes = iconProvider.provide(locationJson, false) ?: 0,
                    )
                )
                // Zooms to the chosen marker at MARKER_ZOOM_LEVEL 15.5 only if markerStore holds a
                // marker for it.
                with(markerStore.getMarkerFromLocation(locationJson)) {
                    this?.run {
                        zoomToLocation(
                            newLocation = position,
                            zoomLevel = MARKER_ZOOM_LEVEL,
                        )
                    }
                }
            }
            setLocationInfoVisibility(locationJson != null)
            Unit
        }
    }

    private fun setListButtonVisibility(isVisible: Boolean) = with(binding) {
        this?.listToggleContainer?.setVisibility(isVisible)
    }

    private fun setLocationInfoVisibility(isVisible: Boolean) = with(binding) {
        this?.run {
            locationInfoContainer.setVisibility(isVisible, listToggleContainer.root as? RelativeLayout)
        }
    }

    /**
     * Besides swapping the icon, enabling zooms to the last known user position and closes the
     * info panel.
     */
    private fun setMyLocationEnabled(enabled: Boolean) = with(binding) {
        this?.run {
            myLocationButton.setImageResource(if (enabled) R.drawable.map_my_location_icon_enabled else R.drawable.map_my_location_icon_disabled)
            if (enabled) {
                viewModel.userLocation.value?.let {
                    zoomToLocation(LatLng(it.latitude, it.longitude), ZOOM_LEVEL)
                    setLocationInfoVisibility(false)
                }
            }
        }
    }

    private fun showEnableLocationServiceDialog() {
        context?.let {
            with(MaterialAlertDialogBuilder(it)) {
                setTitle(R.string.no_network_service_title)
                setMessage(R.string.no_network_service_message)
                // The flag lets onResume retry the location button once the user comes back from
                // system location settings.
                setPositiveButton(R.string.no_network_service_approve) { _, _ ->
                    cameBackFromNetworkSettings = true
                    requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                setNegativeButton(R.string.no_network_service_cancel, PostOfficeMapFragmentShowEnableLocationServiceDialogClosure1x1x2)
                show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (childFragmentManager.findFragmentById(R.id.map_drag_frame_layout) as? SupportMapFragment)?.let { map ->
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(map)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * True while translationY is below 1, so the list counts as open at 0 and closed when pushed
     * down by its height.
     */
    private fun listViewIsVisible(): Boolean = binding?.locationsListView?.run {
        translationY < INVISIBLE_THRESHOLD
    } ?: false

    /**
     * Same test against LIST_HIDDEN_THRESHOLD 0, so translationY must be negative.
     */
    internal fun locationListIsVisible(): Boolean = binding?.locationsListView?.run {
        translationY < LIST_HIDDEN_THRESHOLD
    } ?: false

    /**
     * The progress container is found in this fragment's view; with no view or no such id nothing
     * changes.
     */
    private fun setActionBarProgressVisible(isVisible: Boolean) = with(view?.findViewById<View>(R.id.action_bar_progress_container)) {
        this?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun track() {
        trackState(locationListIsVisible())
    }

    /**
     * Back is consumed only to close an open list; otherwise it goes on to the activity.
     */
    override fun onBackPressed() = when {
        listViewIsVisible() -> {
            setListViewVisibility(false)
            true
        }
        else -> false
    }

    /**
     * Sends the list key while the list is open and the map key otherwise; nothing is sent without
     * viewData.
     */
    private fun trackState(isListVisible: Boolean) = viewData?.let {
        analyticsService.trackState(
            intent = activity?.intent,
            stateName = when {
                isListVisible -> it.listAnalyticsKey
                else -> it.mapAnalyticsKey
            }
        )
    }

    /**
     * A null location or an activity without the listener interface does nothing.
     */
    private fun locationSelected(location: LocationJson?) {
        location?.let {
            (requireActivity() as? PostOfficeMapLocationListenerImplementer)?.onLocationSelected(it)
        }
    }

    companion object {

        private const val MARKER_ZOOM_LEVEL = 15.5f

        private const val START_ZOOM = 6.6f
        /**
         * Camera zoom at or above this value triggers a fetch in onCameraIdle.
         */
        private const val TOO_MANY_ZOOM_LEVEL = 13.3f
        private const val ZOOM_LEVEL = 13.400001f
        private const val RESULT_COUNT_PER_PAGE = 20
        private const val LIST_HIDDEN_THRESHOLD = 0f
        private const val INVISIBLE_THRESHOLD = 1f
    }
}
