/*
 * Keeps the shopping basket screen's state for one purchase flow in LiveData, built from the
 * orders held by OrderService and product data from the cached catalogue. refreshOrders groups the
 * basket's items into identical rows, adds titles and prices from the catalogue, and publishes
 * them in shoppingBasketOrderItems. That list and a Summary, merged from terms acceptance and the
 * total price, are joined in shoppingBasketOrderItemsWithSummary, which the screen observes.
 * Adding or deleting an item changes the order first and then refreshes synchronously. Catalogue
 * loading, terms link retrieval and order placement run in launched coroutine closures that
 * receive this view model.
 */
package nl.elridex.features.order.shoppingbasket

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsProduct
import nl.elridex.features.order.OrderData
import nl.elridex.features.order.OrderService
import nl.elridex.features.order.model.LocalSendOrderItem
import nl.elridex.features.order.shoppingbasket.ShoppingBasketItem.PurchaseItem
import nl.elridex.features.order.shoppingbasket.ShoppingBasketItem.Summary
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.send.CachedCatalogue
import nl.elridex.features.send.SendService
import nl.elridex.core.errors.AppError
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.send.PlaceOrderRequest
import nl.elridex.services.services.api.json.send.WeightRange
import nl.elridex.services.services.send.CatalogueType
import nl.elridex.services.utils.WeightUtils
import nl.tpp.mobile.android.features.R

class ShoppingBasketViewModel(
    private val context: Context,
    val orderService: OrderService,
    val sendService: SendService,
    val websiteService: WebsiteService,
    private val purchaseFlow: PurchaseFlow,
) : ElriDexViewModel() {
    /**
     * Set to false in init, so the summary never starts with an unknown acceptance state.
     */
    val termsAccepted: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Mirrors termsAccepted one to one, so payment is allowed exactly when the terms are accepted.
     */
    private val canProceedToPayment: LiveData<Boolean> = termsAccepted.map { it }
    val shoppingBasketOrderItems: MutableLiveData<List<PurchaseItem>> = MutableLiveData()
    /**
     * Holds the purchase rows followed by the Summary, the changed rows and the close flag;
     * rebuilt whenever either source below emits.
     */
    val shoppingBasketOrderItemsWithSummary: MediatorLiveData<ShoppingBasketOrderItems> = MediatorLiveData()
    /**
     * Recomputed on every new row list, e.g. rows priced 450 and 200 give 650.
     */
    internal val totalPurchaseAmount: LiveData<Int?> = shoppingBasketOrderItems.map { getTotalOrderAmount(it) }
    val catalogueRequestStatus: MutableLiveData<RequestStatus<CachedCatalogue>> = MutableLiveData()
    val placeOrderRequestStatus: MutableLiveData<RequestStatus<PlaceOrderResponse>> = MutableLiveData()
    val termsUrlRequestStatus: MutableLiveData<RequestStatus<Uri>> = MutableLiveData()
    /**
     * Merged from the three sources in init; each source copies the current value, so the value
     * must exist before any source fires.
     */
    private val summaryItem: MediatorLiveData<Summary> = MediatorLiveData()

    init {
        termsAccepted.value = false
        // Seeded before the sources are added, because value?.copy on a null value would leave the
        // summary null forever.
        summaryItem.value = Summary(0, false, false)

        with(summaryItem) {
            addSource(termsAccepted) { accepted ->
                value = value?.copy(
                    termsAccepted = accepted ?: false,
                )
            }

            addSource(totalPurchaseAmount) {
                value = value?.copy(
                    totalPrice = it ?: 0,
                )
            }

            addSource(canProceedToPayment) {
                value = value?.copy(
                    canProceedToPayment = it ?: false,
                )
            }
        }

        // Either source rebuilds the combined list, pairing its own new value with the latest
        // value of the other.
        with(shoppingBasketOrderItemsWithSummary) {
            addSource(summaryItem) { summary ->
                updateShoppingBasketOrderItems(orderItems = shoppingBasketOrderItems.value, summary = summary)
            }
            addSource(shoppingBasketOrderItems) { orders ->
                updateShoppingBasketOrderItems(orderItems = orders, summary = summaryItem.value)
            }
        }
    }

    @Suppress("MaxLineLength")
    fun addCatalogueData(
        cachedCatalogue: CachedCatalogue,
        items: List<List<LocalSendOrderItem>>,
    ): List<PurchaseItem> {
        // Each group must be non-empty, because first() supplies the product id, country and
        // analytics fields.
        return items.map { orderRequestItems ->
            val item = cachedCatalogue.findProduct(orderRequestItems.first().productId)

            if (item != null) {
                // A missing country gives an empty suffix, and otherwise the country is appended
                // after a comma to the title.
                val countryCode = orderRequestItems.first().countryJson?.country.let { if (it == null) "" else ", $it" }
                val unitPrice = item.product.getTotalPrice(item.weightClass)
                // Price times quantity, e.g. 3 identical items at a unit price of 150 give 450.
                val totalPrice = orderRequestItems.size * unitPrice

                PurchaseItem(
                    orderRequestItems = orderRequestItems,
                    title = "${when (item.catalogueType) {
                        CatalogueType.letters, CatalogueType.letterStampCode -> context.resources.getString(R.string.stampcode)
                        else -> context.resources.getString(R.string.shopping_basket_sendlabel_title)
                    }}$countryCode",
                    description = when (item.catalogueType) {
                        CatalogueType.letters, CatalogueType.letterStampCode -> WeightUtils().formatWeight(
                            context = context,
                            classification = "",
                            minWeight = item.weightClass.fromWeight,
                            maxWeight = item.weightClass.toWeight,
                        )

                        else -> item.weightClass.presentationType?.getWeightClassTitle(
                            context,
                            WeightRange(
                                item.weightClass.fromWeight,
                                item.weightClass.toWeight,
                            ),
                        ) ?: ""
                    },
                    unitPrice = unitPrice,
                    totalPrice = totalPrice.toLong(),
                )
            } else {
                // Groups whose product is not in the catalogue are dropped by filterNotNull below.
                null
            }
        }.filterNotNull().sortedBy { it.orderRequestItems.first().hashCode() }
    }

    fun addOrderItem(item: LocalSendOrderItem) {
        // The order is changed first so that the refresh below reads the new item list.
        orderService.addToOrder(purchaseFlow, item)
        // sync = true sets the value directly, so observers see the new rows before this call
        // returns; with no cached catalogue the rows are not refreshed.
        sendService.cachedCatalogue?.let { refreshOrders(it, sync = true) }
    }

    fun deleteOrderItem(item: LocalSendOrderItem): Int? {
        // Read before removal, because after the refresh the item is no longer in any row; null
        // when rows are not loaded yet, -1 when no row contains the item.
        val position = getIndexOfShoppingCartItem(item)
        orderService.removeFromOrder(purchaseFlow, item)
        sendService.cachedCatalogue?.let { refreshOrders(it, sync = true) }
        return position
    }

    fun getAnalyticsProducts(): List<AnalyticsProduct> {
        // One product per grouped row, with its quantity and unit price in cents; empty when rows
        // are not loaded yet.
        return shoppingBasketOrderItems.value?.map {
            AnalyticsProduct(
                category = it.orderRequestItems.first().productType,
                product = it.orderRequestItems.first().productCode,
                quantity = it.orderRequestItems.size,
                pricePerItemInCents = it.unitPrice.toLong(),
            )
        } ?: emptyList()
    }

    fun getIndexOfShoppingCartItem(requestItem: LocalSendOrderItem): Int? {
        return shoppingBasketOrderItems.value?.indexOfFirst { it.orderRequestItems.contains(requestItem) }
    }

    fun getTotalOrderAmount(items: List<PurchaseItem>): Int {
        // Rows without a total are skipped, and the Long totals are summed as Int.
        return items.map { it.totalPrice }.filterNotNull().sumOf { it.toInt() }
    }

    fun getUpdatedShoppingBasketItems(
        items: ShoppingBasketOrderItems,
        oldOrderItems: List<PurchaseItem>?,
        summary: Summary?,
    ): List<ShoppingBasketItem> {
        // Rows currently shown, used to find for each new row the shown row with the same product
        // id.
        val oldCombinedItems = items.orderItemsWithSummary.filterIsInstance<PurchaseItem>()
        // Only items that differ from the already shown item with the same product are kept
        val updatedOrderItems = (
            oldOrderItems.orEmpty()
                .filter { item ->
                    oldCombinedItems.firstOrNull { oldItem -> oldItem.orderRequestItems.firstOrNull()?.productId == item.orderRequestItems.firstOrNull()?.productId } != item
                }
            ) + listOfNotNull(summary)

        // The Summary is always appended when present, even if it is unchanged.
        return updatedOrderItems
    }

    fun mapToGroupedOrderItems(list: List<LocalSendOrderItem>): List<List<LocalSendOrderItem>> {
        // Insertion-ordered map, so groups keep the order in which their first item appears in the
        // basket.
        val uniqueOrders = mutableMapOf<String, MutableList<LocalSendOrderItem>>()

        list.forEach { obj ->
            val id = (obj.productId + obj.country + obj.sender + obj.recipient)
            if (uniqueOrders.containsKey(id)) {
                uniqueOrders[id]?.add(obj)
            } else {
                uniqueOrders[id] = mutableListOf(obj)
            }
        }

        return uniqueOrders.values.toList()
    }

    fun placeOrder() {
        val order = orderService.getOrdersByFlow(purchaseFlow) as? OrderData.Basket

        // A missing, empty or expired basket is never sent to the server.
        if (order != null && order.items.isNotEmpty() && !order.isExpired()) {
            val request = PlaceOrderRequest(
                order.items.map {
                    it.toPlaceOrderRequestItem()
                },
            )
            // The request is built from the basket at this moment, so later basket changes do not
            // alter it.
            launch(block = ShoppingBasketViewModelPlaceOrderClosure(this, request))
        } else {
            // The stale basket is cleared and the error is reported through
            // catalogueRequestStatus, which tells the user to create a new order.
            orderService.clearOrder(purchaseFlow)
            catalogueRequestStatus.postValue(
                RequestStatus.Error(null, AppError(resourceId = R.string.shopping_basket_order_error_create_new_order)),
            )
        }
    }

    fun refreshCatalogue() {
        // The catalogue is fetched in a coroutine by the closure, which gets this view model to
        // report back.
        launch(block = ShoppingBasketViewModelRefreshCatalogueClosure(this))
    }

    fun refreshOrders(
        catalogue: CachedCatalogue,
        sync: Boolean = false,
    ) {
        // Grouping, then catalogue data, then publishing; the cast expects the flow's order to be
        // a Basket.
        orderService.getOrdersByFlow(purchaseFlow).let { orders ->
            mapToGroupedOrderItems((orders as OrderData.Basket).items)
        }.let { groupedOrderItems -> addCatalogueData(catalogue, groupedOrderItems) }
            .let { orderItemsWithCatalogueData -> if (sync) shoppingBasketOrderItems.value = orderItemsWithCatalogueData else shoppingBasketOrderItems.postValue(orderItemsWithCatalogueData) }
    }

    fun retrieveTermsLink() {
        // The terms link is fetched in a coroutine by the closure.
        launch(block = ShoppingBasketViewModelRetrieveTermsLinkClosure(this))
    }

    fun updateShoppingBasketOrderItems(
        orderItems: List<PurchaseItem>?,
        summary: Summary?,
    ) {
        // The Summary sits after the PurchaseItems; an absent summary leaves purchase items only.
        val combinedOrderItems = orderItems.orEmpty().toMutableList<ShoppingBasketItem>().apply { summary?.let { add(it) } }
        // Not yet loaded items do not count as an empty basket
        val isOrderItemsEmpty = shoppingBasketOrderItems.value?.isEmpty() == true

        (shoppingBasketOrderItemsWithSummary.value ?: ShoppingBasketOrderItems())
            .let { value ->

                val combinedOrderItemsWithCatalogueData =
                    getUpdatedShoppingBasketItems(
                        items = value,
                        oldOrderItems = orderItems,
                        summary = summary,
                    )

                // copy keeps all other fields of the previous value, or of a default value on the
                // first update.
                shoppingBasketOrderItemsWithSummary.value = value.copy(
                    orderItemsWithSummary = combinedOrderItems,
                    updatedItems = combinedOrderItemsWithCatalogueData,
                    shouldCloseOrderView = isOrderItemsEmpty,
                )
            }
    }
}
