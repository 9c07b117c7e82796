/*
 * Loads the parcel options for a send screen and exposes each request through its own LiveData
 * status. getParcelPrices fetches the catalogue first and asks for prices only if that call
 * succeeds, then joins the sorted domestic weight classes with one international entry.
 * retrieveInternationalParcelLink separately requests a website URL. Both hand their LiveData to
 * launchSimpleRequest with a block that returns a retrofit Response.
 */
package nl.elridex.features.send

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.api.json.send.CatalogueRegionCode
import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson
import nl.elridex.services.services.prices.PricesService
import nl.elridex.services.services.send.CatalogueType
import retrofit2.Response

class SendCatalogueSelectionViewModel(
    private val sendService: SendService,
    private val pricesService: PricesService,
    private val websiteService: WebsiteService,
) : ElriDexViewModel() {

    val catalogueListRequestStatus: MutableLiveData<RequestStatus<List<SendCatalogueListItem>>> = MutableLiveData()
    val internationalParcelLinkRequestStatus: MutableLiveData<RequestStatus<Uri>> = MutableLiveData()

    fun getParcelPrices() {
        launch {
            launchSimpleRequest(catalogueListRequestStatus) {
                val catalogueResponse = sendService.withCatalogue()
                if (catalogueResponse.isSuccessful) {
                    val catalogue = catalogueResponse.body()
                    // Throws if the body is null or has no domestic parcel weight classes, so the
                    // block produces no Response in that case.
                    val classes = catalogue?.getWeightClasses(CatalogueType.parcels, CatalogueRegionCode.DOM)
                        ?: error("Missing catalogue")

                    // Free post goes last and the rest go by ascending averageWeight, e.g. 2, 0.5
                    // and free post become 0.5, 2, free post.
                    val sortedPrices = classes.sortedWith(PricesSorter())

                    val pricesResponse = pricesService.getParcelPrices()
                    if (pricesResponse.isSuccessful) {
                        val prices = pricesResponse.body()
                        // Cheapest international product price, e.g. prices 7 and 4 give 4; null
                        // if the body or map is missing or empty.
                        val internationalStartingPrice = prices?.internationalProducts?.values?.minByOrNull { it.price }?.price
                        // The single International entry is always appended after every domestic
                        // weight class.
                        val sentCatalogueListItems = (sortedPrices.map(SendCatalogueListItem::WeightClass)
                                + SendCatalogueListItem.International(
                            internationalStartingPrice
                        ))
                        Response.success(sentCatalogueListItems)
                    } else {
                        // A failed prices call is passed on with its original code and error body.
                        Response.error(pricesResponse.code(), pricesResponse.errorBody())
                    }
                } else {
                    Response.error(catalogueResponse.code(), catalogueResponse.errorBody())
                }
            }

        }
    }

    fun retrieveInternationalParcelLink() {
        launch {
            launchSimpleRequest(internationalParcelLinkRequestStatus) {
                websiteService.getWebsiteUrl(ElriDexWebLink.InternationalParcel)
            }
        }
    }

    /**
     * The free post checks come first, so averageWeight never decides the order when either class
     * is free post.
     */
    class PricesSorter : Comparator<CatalogueWeightClassJson> {
        // Free post always last
        override fun compare(weightClass1: CatalogueWeightClassJson, weightClass2: CatalogueWeightClassJson): Int = when {
            weightClass1.isFreePost() -> 1
            weightClass2.isFreePost() -> -1
            else -> when {
                weightClass1.averageWeight > weightClass2.averageWeight -> 1
                weightClass1.averageWeight < weightClass2.averageWeight -> -1
                else -> 0
            }
        }
    }
}
