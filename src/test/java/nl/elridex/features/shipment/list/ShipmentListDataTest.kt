/*
 * Builds ShipmentListData for the Receiver mailbox from shipments parsed out of JSON and checks
 * the view types that getItemsFor returns. The helpers fix every other input to an empty, null or
 * logged-in value. Only the shipment list and the send-a-card promo's hidden time change between
 * cases. One test covers three things: how pending shipments are grouped, the promo at the top of
 * the list, and which promo, if any, shows on an empty list.
 */
package nl.elridex.features.shipment.list

import nl.elridex.app.abtest.ABTestVariation
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.features.shipment.SendOptionsModel
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.store.Mailbox
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant

/** The received list's rows: pending shipments share one card, other groups a card each, at most one promo. */
@RunWith(RobolectricTestRunner::class)
class ShipmentListDataTest {
    /**
     * Parses with the app's own Moshi setup, so the field names in the JSON below must match the
     * Shipment JSON names.
     */
    private val adapter = ElriDexMoshiFactory.create().adapter(Shipment::class.java)

    /**
     * Every row has sortingKey "1" and the Receiver box; only the key, the type and the delivered
     * flag differ. The !! turns a null parse into an immediate failure.
     */
    private fun shipment(key: String, type: String, delivered: Boolean = false) = adapter.fromJson(
        """{"key":"$key","title":"$key","sortingKey":"1","settings":{"box":"Receiver"},""" +
            """"status":{"shipmentType":"$type","isInternational":false,"isDelivered":$delivered}}""",
    )!!

    private fun data(shipments: List<Shipment>, sendACardPromoHidden: Instant?) = ShipmentListData(
        shipments = shipments, orders = emptyList(), userLoggedIn = true, profile = null, stampcodePromoHiddenTimestamp = null,
        mymailValidation = null, mymailStatusHidden = null, mymailRequestedValidationCode = null,
        shoppingBasketData = ShipmentListData.ShoppingBasketData(null), mymailRevokedCardHidden = null,
        sendACardPromoHiddenTimestamp = sendACardPromoHidden, addressRequestPromoHiddenTimestamp = null,
        sendOptionsData = SendOptionsModel(), popularHoursPromoHiddenTimestamp = null,
        shipmentWidgetPromoHiddenTimestamp = null, loginPromoVariant = ABTestVariation.A,
    )

    @Test
    fun pendingShipmentsShareOneCardAndAPromoHiddenInThePastDayKeepsThemAllAway() {
        // A null hidden time lets the send-a-card card lead the list.
        val items = data(listOf(shipment("A", "Pending"), shipment("B", "Pending"), shipment("C", "Parcel"), shipment("D", "Parcel", true)), null)
            .getItemsFor(Mailbox.Receiver, skipEmptyState = false)
        // Expected order: the promo, then three header-led groups. Pending A and B share one
        // searched-shipment card, parcel C is next, and delivered D is last.
        assertEquals(
            listOf(ViewType.SendACard, ViewType.Header, ViewType.SearchedShipment, ViewType.Header, ViewType.Shipment, ViewType.Header, ViewType.Shipment),
            items.map { it.type },
        )
        // The shared card keeps A and B in input order.
        assertEquals(listOf("A", "B"), (items[2] as SearchedShipmentCardModel).items.map { it.key })

        // With no shipments, skipEmptyState true and a hidden time one hour old, the list is
        // entirely empty.
        assertEquals(emptyList<ViewType>(), data(emptyList(), Instant.now().minusSeconds(3600)).getItemsFor(Mailbox.Receiver, true).map { it.type })
        // At 48 hours the send-a-card promo still does not show; the shipment widget promo, whose
        // hidden time is null, takes the single promo slot.
        assertEquals(listOf(ViewType.ShipmentWidget), data(emptyList(), Instant.now().minusSeconds(48 * 3600)).getItemsFor(Mailbox.Receiver, true).map { it.type })
    }
}
