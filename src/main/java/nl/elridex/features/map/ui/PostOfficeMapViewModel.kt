/*
 * Drives a post office map screen: it turns a given position, or a geocoded profile or initial
 * address, into userLocation, and turns location search responses into a de-duplicated locations
 * list plus loading and error events. Request statuses are written into MutableLiveData holders,
 * and sources registered on the mediators in init pass them on, so those sources only fire while
 * the mediators have active observers. searchLocations cancels the job it stored last before
 * storing a new one.
 */
package nl.elridex.features.map.ui

import android.annotation.SuppressLint
import android.location.Geocoder
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.utils.LiveEvent
import nl.elridex.features.map.model.PostOfficeMapViewData
import nl.elridex.features.utils.UserLocation
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.Area
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationSearchResponseJson
import nl.elridex.services.services.api.json.LocationType
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.services.services.location.LocationApiService
import nl.elridex.services.services.user.UserService

class PostOfficeMapViewModel internal constructor(
    internal val locationApiService: LocationApiService,
    private val userService: UserService,
    @SuppressLint("StaticFieldLeak") private val geoCoder: Geocoder,
    private val viewData: PostOfficeMapViewData
) : ElriDexViewModel() {

    /**
     * Filled by processUserLocation; only Success values get through to userLocation, and Error
     * statuses stop at the source in init.
     */
    private val userLocationRequestStatus = MutableLiveData<RequestStatus<UserLocation>>()
    /**
     * Internal rather than private; every status posted here reaches the locations source
     * registered in init.
     */
    internal val locationsRequestStatus = MutableLiveData<RequestStatus<LocationSearchResponseJson>>()

    private val mutableFocusedLocation = MutableLiveData<LocationJson>()
    val focusedLocation: LiveData<LocationJson> = mutableFocusedLocation

    /**
     * Its values come only from filterLocations, through the source attached in init.
     */
    val locations = MediatorLiveData<List<LocationJson>>()
    val userLocation = LiveEvent<UserLocation>()
    val viewEvent = LiveEvent<PostOfficeMapFragmentEvent>()

    /**
     * Kept so the next searchLocations call can cancel this search.
     */
    private var searchLocationsJob: Job? = null

    init {
        // Runs only when the screen was opened with an initial address; if geocoding fails,
        // resolveAddress throws, the error is logged and userLocation stays unset.
        viewData.initialLocation?.location?.let { location ->
            launch {
                try {
                    userLocation.postValue(resolveAddress(location))
                } catch (error: Throwable) {
                    ElriDexLogger.error(TAG(), error) { "Failed to resolve address" }
                }
            }
        }
        userLocation.addSource(userLocationRequestStatus) { status ->
            if (status is RequestStatus.Success) {
                try {
                    userLocation.postValue(status.requireData())
                } catch (error: Throwable) {
                    ElriDexLogger.error(TAG(), error) { "Failed to resolve address" }
                }
            }
        }
        locations.addSource(locationsRequestStatus) { status ->
            viewEvent.setValue(PostOfficeMapFragmentEvent.SetActionBarLoadingVisibilityEvent(false))
            when (status) {
                is RequestStatus.Success -> {
                    try {
                        // An exception from requireData or filtering is logged and the previous
                        // list stays in place.
                        val results = filterLocations(status.requireData())
                        locations.postValue(results)
                    } catch (error: Throwable) {
                        ElriDexLogger.error(TAG(), error) { "Failed to resolve locations" }
                    }
                }
                is RequestStatus.Error -> {
                    viewEvent.setValue(PostOfficeMapFragmentEvent.ShowErrorEvent(status.error))
                }
                is RequestStatus.Loading -> {
                    viewEvent.setValue(PostOfficeMapFragmentEvent.SetActionBarLoadingVisibilityEvent(true))
                }
                is RequestStatus.Cancelled -> {
                    // Do nothing
                }
            }
        }
    }

    // Letterboxes that share a coordinate with another location are left out.
    @VisibleForTesting
    fun filterLocations(json: LocationSearchResponseJson): List<LocationJson> {
        // Example: post office A at c1, letterbox B at c1, letterbox C at c2 gives nonLetterboxes
        // [A] and uniqueLetterboxes [C], so the result is [A, C]. Two letterboxes that share only
        // each other's coordinate are both kept.
        val letterboxes = json.locations.filter { it.primaryService == LocationType.LetterBox }
        val nonLetterboxes = json.locations - letterboxes
        val uniqueLetterboxes = letterboxes.filterNot { letterbox ->
            nonLetterboxes.map { it.coordinate }.contains(letterbox.coordinate)
        }
        // Non-letterbox locations come first, then the kept letterboxes, each group in response
        // order.
        return nonLetterboxes + uniqueLetterboxes
    }

    fun setFocusedLocation(location: LocationJson?) {
        mutableFocusedLocation.value = location
    }

    val locationServices: Array<LocationType>
        get() = if (viewData.locationServices.isEmpty()) {
            // An empty configured list falls back to the default types; otherwise the spread
            // copies the array, so callers get a new array and not viewData's own.
            LocationType.defaultLocationFinderTypes
        } else {
            arrayOf(*viewData.locationServices)
        }

    suspend fun processUserLocation(location: UserLocation) {
        viewModelScope.launch {
            // Any exception inside the try becomes an Error with no data, so a status is always
            // posted.
            userLocationRequestStatus.postValue(
                try {
                    when (location) {
                        // UNKNOWN falls back to the profile's primary address; any other value is
                        // passed through unchanged.
                        UserLocation.UNKNOWN -> {
                            val profileResponse = userService.getProfile(null, false)
                            if (profileResponse.isSuccessful) {
                                // A null body, a null primaryAddress or a null geocode result all
                                // end up as AddressNotResolved.
                                val address = profileResponse.body()?.primaryAddress?.geocode(geoCoder)
                                if (address != null) {
                                    RequestStatus.Success<UserLocation>(UserLocation(address.latitude, address.longitude))
                                } else {
                                    RequestStatus.Error(null, AppError(AppErrorType.AddressNotResolved))
                                }
                            } else {
                                RequestStatus.Error(null, profileResponse.toAppError())
                            }
                        }
                        else -> RequestStatus.Success(location)
                    }
                } catch (error: Exception) {
                    RequestStatus.Error(null, error.toAppError())
                }
            )
        }
    }

    fun searchLocations(area: Area, maxResults: Int, shipmentKey: String?) {
        searchLocationsJob?.cancel()
        // The closure carries this view model and the search arguments, so the request is built
        // from them when the job runs.
        searchLocationsJob = launch(block = PostOfficeMapViewModelSearchLocationsClosure(this, area, maxResults, shipmentKey))
    }

    /**
     * Null until a first location has been posted.
     */
    val userLocationValue: UserLocation?
        get() = userLocation.value

    suspend fun resolveAddress(address: Address): UserLocation {
        // checkNotNull throws IllegalStateException when geocoding gives null; the init block
        // catches this and logs it.
        val resolved = checkNotNull(address.geocode(geoCoder))
        return UserLocation(resolved.latitude, resolved.longitude)
    }
}
