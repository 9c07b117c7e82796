/*
 * Holds the state for picking how many letter stamps to buy per weight class for one destination
 * country, and turns that choice into basket items. Three LiveData sources (selectable weight
 * classes, non-selectable weight classes and country) feed one mediator that rebuilds a display
 * list with a country header first. Count and money totals are mapped from the selectable list
 * only. retrieveData sets the country, then launches a coroutine block, while updateNumberOfItems
 * replaces one entry's count and saveToBasket expands the counts into order items.
 */
package nl.elridex.features.stampcode.selection

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsProductCategory
import nl.elridex.features.order.OrderService
import nl.elridex.features.order.model.LocalSendOrderItem
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.send.SendService
import nl.elridex.core.extensions.map
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.api.json.send.CustomsDeclarationType
import nl.elridex.services.services.api.json.send.GoodsType
import nl.elridex.services.services.prices.PricesService
import retrofit2.Response

public class StampCodeSelectionViewModel(
    private val sendService: SendService,
    private val pricesService: PricesService,
    private val orderService: OrderService,
    private val websiteService: WebsiteService,
) : ElriDexViewModel() {

    internal val selectableWeightClasses: MutableLiveData<List<ItemType.Letter>> = MutableLiveData()
    internal val nonSelectableWeightClasses: MutableLiveData<List<ItemType>> = MutableLiveData()
    public val stampTypesRequestStatus: MutableLiveData<RequestStatus<RetrievedStampTypes>> =
        MutableLiveData()
    public val customsUrlRequestStatus: MutableLiveData<RequestStatus<Uri>> = MutableLiveData()

    public var country: MutableLiveData<CountryJson> = MutableLiveData()
        private set
    /**
     * Each source handler reads the other two sources' current values, so whichever changes, the
     * list keeps the order country, selectable, non-selectable; null lists count as empty and a
     * null country falls back to the default instance.
     */
    public val letterWeightClassItems: MediatorLiveData<List<ItemType>> = MediatorLiveData()

    public val totalCount: LiveData<Int> =
        selectableWeightClasses.map(StampCodeSelectionViewModelTotalCountClosure::apply)
    public val totalMoneyAmount: LiveData<Int> =
        selectableWeightClasses.map(StampCodeSelectionViewModelTotalMoneyAmountClosure::apply)

    init {
        // Gives the header a country before any retrieval; retrieveData replaces it only when it
        // is passed a non-null country.
        country.value = CountryJson.defaultInstance
        // Country header, then the selectable and the non-selectable weight classes
        letterWeightClassItems.addSource(selectableWeightClasses) {
            letterWeightClassItems.value = listOf(ItemType.Country(country.value ?: CountryJson.defaultInstance))
                .plus(it ?: emptyList())
                .plus(nonSelectableWeightClasses.value ?: emptyList())
        }
        letterWeightClassItems.addSource(nonSelectableWeightClasses) {
            letterWeightClassItems.value = listOf(ItemType.Country(country.value ?: CountryJson.defaultInstance))
                .plus(selectableWeightClasses.value ?: emptyList())
                .plus(it ?: emptyList())
        }
        letterWeightClassItems.addSource(country) {
            letterWeightClassItems.value =
                listOf(ItemType.Country(it ?: CountryJson.defaultInstance))
                    .plus(selectableWeightClasses.value ?: emptyList())
                    .plus(nonSelectableWeightClasses.value ?: emptyList())
        }
    }

    public fun updateNumberOfItems(letterType: StampCodeSelection, itemsCount: Int) {
        // Matches on letterType and stores the passed selection with the new count, so the passed
        // object's other fields replace the stored ones; each matching entry is updated. A null
        // list stays null. Changing a count from 0 to 3 emits a new list, which refreshes both
        // totals and the mediator.
        selectableWeightClasses.value = selectableWeightClasses.value?.map {
            if (it.stampCodeSelection.letterType == letterType.letterType) {
                it.copy(
                    stampCodeSelection = letterType.copy(
                        numberOfItems = itemsCount,
                    ),
                )
            } else {
                it
            }
        }
    }

    public fun retrieveCustomsUrl() {
        launch {
            launchSimpleRequest(customsUrlRequestStatus) {
                websiteService.getWebsiteUrl(ElriDexWebLink.InternationalLetter)
            }
        }
    }

    /**
     * A null argument keeps the current country.
     */
    public fun retrieveData(country: CountryJson?) {
        if (country != null) {
            this.country.value = country
        }
        launch(block = StampCodeSelectionViewModelRetrieveDataClosure2(this))
    }

    public suspend fun retrieveStampTypes(): Response<List<ItemType>> =
        sendService.withCatalogue().map(StampCodeSelectionViewModelRetrieveStampTypesClosure2(this))

    public suspend fun retrieveExternalStampTypes(): Response<List<ItemType>> =
        pricesService.getLetterPrices().map(StampCodeSelectionViewModelRetrieveExternalStampTypesClosure2(this))

    /**
     * Returns null if the selectable list was never set. Each weight class yields numberOfItems
     * copies of an item built from its letter type's first product, so counts 2 and 1 give three
     * items. A count of 0 gives an empty range and no items. Each letter type needs at least one
     * product, since first() throws on an empty list.
     */
    public fun getSendOrderRequestShipments(): List<LocalSendOrderItem>? {
        return selectableWeightClasses.value?.map {
            val count = it.stampCodeSelection.numberOfItems
            val country = country.value ?: CountryJson.defaultInstance
            // Worked out once per weight class: a country that needs a customs form gets a
            // documents declaration on every item.
            val customsDeclarationType: CustomsDeclarationType? =
                if (country.needsCustomsForm) {
                    CustomsDeclarationType(GoodsType.DOCUMENTS)
                } else {
                    null
                }

            (1..count).map { _ ->
                val product = it.stampCodeSelection.letterType.products.first()
                LocalSendOrderItem(
                    product.id,
                    product.productCode,
                    AnalyticsProductCategory.LETTER,
                    null,
                    null,
                    country,
                    customsDeclarationType,
                    country.isoCode,
                )
            }
        }?.flatten()
    }

    /**
     * No shipments become an empty list, so addToOrder is still called. The caller must start the
     * returned intent to show the basket summary.
     */
    public fun saveToBasket(context: Context): Intent {
        val items = getSendOrderRequestShipments() ?: emptyList()
        orderService.addToOrder(
            PurchaseFlow.Basket,
            items,
        )
        return orderService.getOrderSummaryIntent(
            context,
            PurchaseFlow.Basket,
        )
    }
}
