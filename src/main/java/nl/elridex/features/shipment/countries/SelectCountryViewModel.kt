/*
 * Starts loading the country list as soon as the view model is created. The request's progress and
 * result are published through countryRequestStatus, which the screen observes.
 */
package nl.elridex.features.shipment.countries

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.countries.CountryService

class SelectCountryViewModel(
    private val countryService: CountryService
) : ElriDexViewModel() {
    val countryRequestStatus = MutableLiveData<RequestStatus<List<CountryJson>>>()

    init {
        retrieveCountries()
    }

    /**
     * Can be called again to reload the list; each call launches a new request that updates the
     * same LiveData.
     */
    fun retrieveCountries() {
        launch {
            launchSimpleRequest(countryRequestStatus) { countryService.getCountries() }
        }
    }
}
