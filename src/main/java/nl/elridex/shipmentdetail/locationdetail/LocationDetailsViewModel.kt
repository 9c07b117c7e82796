/*
 * Fetches a single location by id through the location service and exposes the request's status as
 * LiveData for observers.
 */
package nl.elridex.shipmentdetail.locationdetail

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.location.LocationApiService

class LocationDetailsViewModel(
    private val locationService: LocationApiService,
) : ElriDexViewModel() {

    /**
     * Passed to launchSimpleRequest on every fetch, so requests for different location ids all
     * share this one LiveData.
     */
    val locationLiveData = MutableLiveData<RequestStatus<LocationJson>>()

    fun fetchLocationData(locationId: String) {
        // Each call starts a new coroutine in this view model's scope, and earlier fetches are not
        // cancelled here.
        launch {
            launchSimpleRequest(locationLiveData) {
                locationService.getLocation(locationId)
            }
        }
    }
}
