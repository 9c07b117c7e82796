/*
 * Exposes two RequestStatus LiveData fields and hands each one to launchSimpleRequest. The letter
 * prices are requested as soon as the view model is created and again on every loadLetterPrices
 * call. The stamp-rates website URL is requested only when getStampRatesUrl is called.
 */
package nl.elridex.features.pricelist

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.prices.Prices
import nl.elridex.services.services.prices.PricesService

class LetterViewModel(
    val pricesService: PricesService,
    val websiteService: WebsiteService,
) : ElriDexViewModel() {
    val letterPricesRequestStatus = MutableLiveData<RequestStatus<Prices>>()
    val openUrlRequestStatus = MutableLiveData<RequestStatus<Uri>>()

    init {
        loadLetterPrices()
    }

    fun getStampRatesUrl() {
        launch { launchSimpleRequest(openUrlRequestStatus) { websiteService.getWebsiteUrl(ElriDexWebLink.StampRates) } }
    }

    fun loadLetterPrices() {
        launch { launchSimpleRequest(letterPricesRequestStatus) { pricesService.getLetterPrices() } }
    }
}
