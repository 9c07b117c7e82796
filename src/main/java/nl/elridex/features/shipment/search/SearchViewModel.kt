/*
 * Keeps search-screen state in two LiveData holders, one for shipment search results and one for
 * the chosen country. Searches and country lookups run in coroutines launched from the view model,
 * each handed with its holder to launchSimpleRequest. The current country falls back to a default
 * instance until a selection holds data. The initial country comes from stored preferences.
 */
package nl.elridex.features.shipment.search

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.services.extensions.getValue
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.countries.CountryService
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.mailbox.SearchResult
import nl.elridex.services.services.reroute.RerouteService

class SearchViewModel(
    private val countryService: CountryService,
    private val featuresPreferences: FeaturesPreferences,
    private val mailboxService: MailboxService,
    private val rerouteService: RerouteService,
) : ElriDexViewModel() {
    val searchRequestStatus: MutableLiveData<RequestStatus<SearchResult>> = MutableLiveData()
    val countrySelectionRequestStatus: MutableLiveData<RequestStatus<CountryJson>> = MutableLiveData()

    /**
     * If nothing is posted yet, or the posted status carries no data, this yields the default
     * country.
     */
    val country: CountryJson get() = countrySelectionRequestStatus.value?.data ?: CountryJson.defaultInstance
    val initialCountry: CountryJson get() = featuresPreferences.LAST_SEARCHED_COUNTRY.getValue() ?: CountryJson.defaultInstance

    fun searchShipment(barcode: String, postalCode: String?, isoCode: String) {
        launch {
            launchSimpleRequest(searchRequestStatus) {
                mailboxService.search(barcode, postalCode, isoCode)
            }
        }
    }

    fun selectCountry(countryJson: CountryJson) {
        // postValue allows calls off the main thread; observers receive the value on a later
        // main-loop pass.
        countrySelectionRequestStatus.postValue(RequestStatus.Success(countryJson))
    }

    fun storeKGCode(shipmentKey: String, barcode: String) {
        // A repeated shipment key replaces its earlier code in the reroute service's map.
        rerouteService.mapShipmentKeyToKGcode.put(shipmentKey, barcode)
    }

    fun selectCountry(country: String) {
        launch {
            launchSimpleRequest(countrySelectionRequestStatus) {
                // The ISO code is compared ignoring case, so "nl" matches "NL". An unknown code
                // yields the default country instead of a failure.
                countryService.getCountries().map { countries ->
                    countries.firstOrNull { it.isoCode.equals(country, ignoreCase = true) } ?: CountryJson.defaultInstance
                }
            }
        }
    }
}
