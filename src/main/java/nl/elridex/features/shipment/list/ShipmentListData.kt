/*
 * Builds the rows of the shipment list screen for the sender and receiver mailboxes from one
 * immutable snapshot of shipments, send orders, login state, stored preference values and an A/B
 * variation. getInitialListState makes the first snapshot with no shipments or orders, and
 * getItemsFor turns any snapshot into an ordered list of SimpleModel rows. Shipments are bucketed
 * by getShipmentStatusForShipment through processSenderItems or processReceiverItems, and
 * getItemsFor reads the buckets back in a fixed section order. The helpers append to a list passed
 * in by the caller and never change the snapshot, so a new list comes from a copied snapshot.
 */
package nl.elridex.features.shipment.list

import nl.elridex.app.abtest.ABTest
import nl.elridex.app.abtest.ABTestService
import nl.elridex.app.abtest.ABTestVariation
import nl.elridex.app.extensions.isExpected
import nl.elridex.app.extensions.isPending
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.order.OrderData
import nl.elridex.features.order.OrderService
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.send.OrderWithProduct
import nl.elridex.features.shipment.SendOptionsModel
import nl.elridex.features.shipment.list.ShipmentListData.GroupedShipmentStatus.Delivered
import nl.elridex.features.shipment.list.ShipmentListData.GroupedShipmentStatus.Expected
import nl.elridex.features.shipment.list.ShipmentListData.GroupedShipmentStatus.Pending
import nl.elridex.features.shipment.list.ShipmentListData.GroupedShipmentStatus.Underway
import nl.elridex.features.shipment.list.ViewType.LoginReceiver
import nl.elridex.features.shipment.list.ViewType.LoginSender
import nl.elridex.features.shipment.list.ViewType.MymailInvite
import nl.elridex.features.shipment.list.ViewType.MymailRequested
import nl.elridex.features.shipment.list.ViewType.MymailRevokeRequested
import nl.elridex.features.shipment.list.ViewType.MymailRevoked
import nl.elridex.features.shipment.list.ViewType.NoShipmentsError
import nl.elridex.features.shipment.list.ViewType.NoShipmentsReceiver
import nl.elridex.features.shipment.list.ViewType.NoShipmentsSender
import nl.elridex.features.shipment.list.ViewType.ShoppingCartNotEmpty
import nl.elridex.services.extensions.getValue
import nl.elridex.core.extensions.DateTimeExtensionsKt.inPast24Hours
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.mymail.LettersValidation
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus.PendingRevoke
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus.PendingRevokeAndRequestable
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus.Requested
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus.RequestedAndRequestable
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus.Revoked
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.services.api.json.send.SendOrderStatusJson
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.store.Mailbox
import nl.elridex.services.services.store.Mailbox.Receiver
import nl.elridex.services.services.store.Mailbox.Sender
import nl.elridex.services.services.auth.AuthenticationService
import nl.tpp.mobile.android.features.R
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Immutable snapshot behind one rendering of the list. A nullable Instant records when a card was
 * dismissed, and null is read as never dismissed by the promo and invite checks below. emptyState
 * defaults to Loading, which getEmptyState renders like any state other than Error.
 */
data class ShipmentListData(
    val shipments: List<Shipment>,
    val orders: List<SendOrderJson>,
    val userLoggedIn: Boolean,
    val profile: ProfileJson?,
    val stampcodePromoHiddenTimestamp: Instant?,
    val mymailValidation: LettersValidation?,
    val mymailStatusHidden: Instant?,
    val mymailRequestedValidationCode: Instant?,
    val emptyState: ShipmentListDataEmptyState = ShipmentListDataEmptyState.Loading,
    val shoppingBasketData: ShoppingBasketData,
    val mymailRevokedCardHidden: Boolean?,
    val sendACardPromoHiddenTimestamp: Instant?,
    val addressRequestPromoHiddenTimestamp: Instant?,
    val sendOptionsData: SendOptionsModel,
    val popularHoursPromoHiddenTimestamp: Instant?,
    val shipmentWidgetPromoHiddenTimestamp: Instant?,
    val loginPromoVariant: ABTestVariation,
) {

    companion object {

        /**
         * Reads every stored value once and starts with empty shipments and orders, so the first
         * render shows only cards that do not depend on loaded data. The basket lookup is cast
         * with as?, so any result that is not an OrderData.Basket becomes null, which
         * ShoppingBasketData treats as empty and expired.
         */
        fun getInitialListState(
            orderService: OrderService,
            authenticationService: AuthenticationService,
            featuresPreferences: FeaturesPreferences,
            abTestService: ABTestService,
        ): ShipmentListData {
            return ShipmentListData(
                shipments = emptyList(),
                orders = emptyList(),
                userLoggedIn = authenticationService.isUserAuthenticated(),
                profile = featuresPreferences.preferenceService.PROFILE_INFO.getValue<ProfileJson>(),
                stampcodePromoHiddenTimestamp = featuresPreferences.STAMPCODE_PROMO_HIDDEN.getValue(),
                mymailValidation = featuresPreferences.MYMAIL_VALIDATION_STATUS.getValue<LettersValidation>(),
                mymailStatusHidden = featuresPreferences.MYMAIL_STATUS_HIDDEN.getValue(),
                mymailRequestedValidationCode = featuresPreferences.MYMAIL_REQUESTED_VALIDATION_CODE.getValue(),
                shoppingBasketData = ShoppingBasketData(orderService.getOrdersByFlow(PurchaseFlow.Basket) as? OrderData.Basket),
                mymailRevokedCardHidden = featuresPreferences.MYMAIL_REVOKED_CARD_HIDDEN.getValue<Boolean?>(),
                sendACardPromoHiddenTimestamp = featuresPreferences.SEND_A_CARD_PROMO_HIDDEN.getValue(),
                addressRequestPromoHiddenTimestamp = featuresPreferences.ADDRESS_REQUEST_PROMO_HIDDEN.getValue(),
                sendOptionsData = SendOptionsModel(),
                popularHoursPromoHiddenTimestamp = featuresPreferences.POPULAR_HOURS_PROMO_HIDDEN.getValue(),
                shipmentWidgetPromoHiddenTimestamp = featuresPreferences.SHIPMENT_WIDGET_PROMO_HIDDEN.getValue(),
                loginPromoVariant = abTestService.getVariationFor(ABTest.LoginPromoCard),
            )
        }
    }

    /**
     * Appends one ShipmentCardModel per shipment in input order, unlike the Pending section, which
     * bundles its shipments into a single card.
     */
    fun addShipments(items: MutableList<SimpleModel>, shipmentsToAdd: List<Shipment>, mailbox: Mailbox) {
        for (shipment in shipmentsToAdd) {
            items.add(ShipmentCardModel(shipment, mailbox))
        }
    }

    /**
     * Drops every shipment whose key matches the shipmentKey of any listed order item, so a
     * shipment already shown as an order card is not shown twice, then buckets the rest by status.
     * Example: shipments A and B with one order item keyed to B give a map with A alone. The map
     * keeps first-seen key order, but getItemsFor reads it by key, so that order does not reach
     * the screen.
     */
    fun processSenderItems(
        products: List<OrderWithProduct>,
        allShipments: List<Shipment>,
    ): Map<GroupedShipmentStatus, List<Shipment>> {
        val dataset = allShipments.filterNot { shipment ->
            products.any { it.item.shipmentKey == shipment.key }
        }

        val map = linkedMapOf<GroupedShipmentStatus, MutableList<Shipment>>()
        for (element in dataset) {
            val key = getShipmentStatusForShipment(element)
            val list = map.getOrPut(key) { mutableListOf() }
            list.add(element)
        }
        return map
    }

    /**
     * Adds the header only when at least one order passes the predicate. With no match, nothing is
     * added, so a section never appears without cards.
     */
    fun addOrders(
        target: MutableList<SimpleModel>,
        products: List<OrderWithProduct>,
        header: HeaderModel,
        predicate: (OrderWithProduct) -> Boolean,
    ) {
        val filtered = products.filter(predicate)
            .map { OrderCardModel(it) }
        if (filtered.isNotEmpty()) {
            target.add(header)
            target.addAll(filtered)
        }
    }

    /**
     * Declaration order here has no effect on display; getItemsFor sets the section order
     * explicitly.
     */
    enum class GroupedShipmentStatus {
        Pending,
        Expected,
        Underway,
        Delivered,
    }

    data class ShoppingBasketData(val basket: OrderData.Basket?) {
        /**
         * True when the basket is null, its items are null or the items list is empty.
         */
        fun isEmpty() = basket?.items?.isEmpty() != false

        /**
         * True when the basket or lastUsed is null, or lastUsed is more than seven days before
         * now. Example: lastUsed eight days ago is expired, six days ago is not.
         */
        fun isExpired() = basket?.lastUsed?.isBefore(Instant.now().minus(7, ChronoUnit.DAYS)) != false
    }

    /**
     * An Error state takes precedence over the mailbox. Row ids come from ViewType ordinals, so
     * reordering that enum changes the ids.
     */
    fun getEmptyState(mailbox: Mailbox): SimpleModel {
        if (emptyState == ShipmentListDataEmptyState.Error) {
            return SimpleModel(NoShipmentsError, NoShipmentsError.ordinal.toLong())
        }
        return when (mailbox) {
            Sender -> SimpleModel(NoShipmentsSender, NoShipmentsSender.ordinal.toLong())
            Receiver -> SimpleModel(NoShipmentsReceiver, NoShipmentsReceiver.ordinal.toLong())
        }
    }

    /** @param skipEmptyState When true, no empty state item is added to the list. */
    fun getItemsFor(mailbox: Mailbox, skipEmptyState: Boolean): List<SimpleModel> {
        // Shipments are split by their settings.box; everything below uses only the mailbox asked
        // for.
        val shipmentsForMailbox = shipments.filter { it.settings.box == mailbox }

        // Only orders with status Processed contribute. Each order is flattened into one
        // OrderWithProduct per item, and only items that showInSenderList accepts remain.
        // sortedDescending uses the natural ordering of OrderWithProduct, and both sender order
        // sections use this same list.
        val inProcessOrders = orders.filter { it.orderStatus == SendOrderStatusJson.Processed }
        val sendOrders = inProcessOrders.flatMap { order -> order.items.map { OrderWithProduct(order, it) } }
        val pendingOrders = sendOrders.filter { it.item.showInSenderList() }.sortedDescending()

        // Row order is SendOptions (Sender only), then login or mymail cards, the basket, To-do
        // orders or a promo, shipment sections or the empty state, and finally Used orders (Sender
        // only). Ids use ShipmentListAdapterItemIds ordinals, as Int for headers and Long
        // elsewhere, so reordering that enum changes the ids.
        return buildList {
            if (mailbox == Sender) {
                add(SendOptionsViewModel(ViewType.SendOptions, ShipmentListAdapterItemIds.SendOptions.ordinal.toLong(), sendOptionsData))
            }

            if (userLoggedIn) {
                if (mailbox == Receiver) {
                    // The invite shows only for a NotValidated status that was never dismissed.
                    // These checks run independently, so more than one mymail card can appear when
                    // the status matches more than one of them.
                    if (mymailValidation?.status == LettersValidationStatus.NotValidated && mymailStatusHidden == null) {
                        add(SimpleModel(MymailInvite, ShipmentListAdapterItemIds.MymailInvitation.ordinal.toLong()))
                    }

                    if (mymailValidation?.status?.hasAccessToMymail == true) {
                        add(MymailOverviewViewModel())
                    }

                    if (mymailValidation?.status == Requested
                        || mymailValidation?.status == RequestedAndRequestable
                    ) {
                        add(SimpleModel(MymailRequested, ShipmentListAdapterItemIds.MymailRequested.ordinal.toLong()))
                    }

                    if (mymailValidation?.status == PendingRevoke
                        || mymailValidation?.status == PendingRevokeAndRequestable
                    ) {
                        add(MymailUnsubscribeAddressModel(MymailRevokeRequested, ShipmentListAdapterItemIds.MymailUnsubscribeAddressRequested.ordinal.toLong(), mymailValidation))
                    }

                    // A null mymailRevokedCardHidden counts as not hidden; only an explicit true
                    // suppresses the card.
                    if (mymailValidation?.status == Revoked && mymailRevokedCardHidden != true) {
                        add(SimpleModel(MymailRevoked, ShipmentListAdapterItemIds.MymailUnsubscribedAddress.ordinal.toLong()))
                    }
                }
            } else {
                // Logged-out users get a login card in both mailboxes, carrying the A/B variant.
                val viewType = when (mailbox) {
                    Sender -> LoginSender
                    Receiver -> LoginReceiver
                }
                val loginPromoCardItem = LoginPromoCardModel(viewType, ShipmentListAdapterItemIds.Login.ordinal.toLong(), loginPromoVariant)
                add(loginPromoCardItem)
            }

            // The resume-shopping header and card appear only for a basket that has items and was
            // used within the last seven days.
            if (!shoppingBasketData.isEmpty() && !shoppingBasketData.isExpired()) {
                add(HeaderModel(R.string.resume_shopping_header, ShipmentListAdapterItemIds.HeaderResumeShopping.ordinal))
                add(SimpleModel(ShoppingCartNotEmpty, ShipmentListAdapterItemIds.ShoppingCartNotEmpty.ordinal.toLong()))
            }

            if (mailbox == Sender) {
                // The To-do section uses the predicate ShipmentListDataGetItemsForClosure. The
                // Used section at the end filters the same pendingOrders with
                // ShipmentListDataGetItemsForClosure2.
                addOrders(
                    this,
                    pendingOrders,
                    HeaderModel(R.string.underway_todo, ShipmentListAdapterItemIds.HeaderToDo.ordinal),
                    predicate = ShipmentListDataGetItemsForClosure,
                )
            } else if (mailbox == Receiver) {
                // At most one promo card, and only in the receiver list; the Boolean result is not
                // used here.
                optionallyAddPromoCards(this)
            }

            val groupedMailboxShipments: Map<GroupedShipmentStatus, List<Shipment>> = when (mailbox) {
                Receiver -> processReceiverItems(shipmentsForMailbox)
                // The sender path also removes shipments that are already covered by an order
                // card.
                Sender -> processSenderItems(pendingOrders, shipmentsForMailbox)
            }
            // The map is empty only when no shipment survives filtering, which is the one case
            // that can lead to the empty state.
            if (groupedMailboxShipments.isNotEmpty()) {
                groupedMailboxShipments[Pending]?.takeUnless { it.isEmpty() }?.let { p ->
                    add(HeaderModel(R.string.pending_header, ShipmentListAdapterItemIds.HeaderPending.ordinal))
                    // All pending shipments go into one SearchedShipmentCardModel under a single
                    // header rather than one card each.
                    add(SearchedShipmentCardModel(p, mailbox))
                }
                groupedMailboxShipments[Expected]?.takeUnless { it.isEmpty() }?.let { e ->
                    add(HeaderModel(R.string.expected_header, ShipmentListAdapterItemIds.HeaderExpected.ordinal))
                    addShipments(this, e, mailbox)
                }
                groupedMailboxShipments[Underway]?.takeUnless { it.isEmpty() }?.let { u ->
                    add(HeaderModel(R.string.underway_header, ShipmentListAdapterItemIds.HeaderUnderway.ordinal))
                    addShipments(this, u, mailbox)
                }
                groupedMailboxShipments[Delivered]?.takeUnless { it.isEmpty() }?.let { d ->
                    val isDeliveredListExpanded = d.isNotEmpty()
                    add(HeaderModel(R.string.delivered_header, ShipmentListAdapterItemIds.HeaderDelivered.ordinal))
                    if (isDeliveredListExpanded) {
                        addShipments(this, d, mailbox)
                    }
                }
            } else if (userLoggedIn && (mailbox != Sender || pendingOrders.isEmpty()) && !skipEmptyState) {
                add(getEmptyState(mailbox))
            }

            if (mailbox == Sender) {
                addOrders(
                    this,
                    pendingOrders,
                    HeaderModel(R.string.underway_used, ShipmentListAdapterItemIds.HeaderUsed.ordinal),
                    predicate = ShipmentListDataGetItemsForClosure2,
                )
            }
        }
    }

    /**
     * Pending shipments for the mailbox, each wrapped in its own one-element
     * SearchedShipmentCardModel. It groups through processReceiverItems even for Sender, so
     * shipments matching an order are not removed as they are in getItemsFor.
     */
    fun getPendingShipmentItemsFor(mailbox: Mailbox): List<SimpleModel> {
        val shipmentsForMailbox = shipments.filter { it.settings.box == mailbox }

        val shipmentItems: MutableList<SimpleModel> = mutableListOf()

        val groupedMailboxShipments: Map<GroupedShipmentStatus, List<Shipment>> = processReceiverItems(shipmentsForMailbox)
        if (groupedMailboxShipments.isNotEmpty()) {
            groupedMailboxShipments[Pending]?.takeUnless { it.isEmpty() }?.let { p ->
                p.forEach {
                    val item = arrayListOf(it)
                    shipmentItems.add(SearchedShipmentCardModel(item, mailbox))
                }
            }
        }
        return shipmentItems
    }

    /**
     * Checks run in this order, so a status that is both delivered and pending counts as
     * Delivered. Anything that is not delivered, pending or expected counts as Underway.
     */
    fun getShipmentStatusForShipment(shipment: Shipment): GroupedShipmentStatus {
        return when {
            shipment.status.isDelivered -> Delivered
            shipment.status.isPending -> Pending
            shipment.status.isExpected -> Expected
            else -> Underway
        }
    }

    /**
     * True if inPast24Hours holds for any of the five promo dismissal timestamps; one recent
     * dismissal blocks every promo.
     */
    fun hasShownOptionalPromoCardInThePast24Hours() =
        inPast24Hours(sendACardPromoHiddenTimestamp)
            || inPast24Hours(shipmentWidgetPromoHiddenTimestamp)
            || inPast24Hours(addressRequestPromoHiddenTimestamp)
            || inPast24Hours(popularHoursPromoHiddenTimestamp)
            || inPast24Hours(stampcodePromoHiddenTimestamp)

    /**
     * Adds at most one promo: the first in this priority order whose dismissal timestamp is null.
     * Example: if no timestamp counts as recent, send-a-card has a timestamp and the widget has
     * none, only the widget promo is added. Returns the result of add, or false when the check
     * blocks promos or all five have been dismissed.
     */
    fun optionallyAddPromoCards(target: MutableList<SimpleModel>): Boolean {
        if (hasShownOptionalPromoCardInThePast24Hours()) {
            return false
        }

        return when {
            sendACardPromoHiddenTimestamp == null -> target.add(SendACardPromoCardModel())
            shipmentWidgetPromoHiddenTimestamp == null -> target.add(ShipmentWidgetPromoModel())
            addressRequestPromoHiddenTimestamp == null -> target.add(AddressRequestPromoModel())
            popularHoursPromoHiddenTimestamp == null -> target.add(PostOfficePopularHoursPromoModel())
            stampcodePromoHiddenTimestamp == null -> target.add(StampCodePromoCardModel())
            else -> false
        }
    }

    /**
     * Groups every shipment by status without filtering, keeping input order within each bucket;
     * an empty input gives an empty map.
     */
    fun processReceiverItems(allShipments: List<Shipment>): Map<GroupedShipmentStatus, List<Shipment>> {
        val dataset = allShipments

        val map: LinkedHashMap<GroupedShipmentStatus, MutableList<Shipment>> = linkedMapOf()
        for (element in dataset) {
            val key: GroupedShipmentStatus = getShipmentStatusForShipment(element)
            val list = map.getOrPut(key) { mutableListOf() }
            list.add(element)
        }
        return map
    }
}
