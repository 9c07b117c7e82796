/*
 * Names each fixed non-shipment row of the receiver list, from the send options, letters and login
 * rows to the header of each shipment group.
 */
package nl.elridex.features.shipment.list

/**
 * Fixed ids of the list's non-shipment rows; shipment rows take ids above these.
 */
enum class ShipmentListAdapterItemIds {
    SendOptions,
    MymailInvitation,
    MymailRequested,
    MymailUnsubscribeAddressRequested,
    MymailUnsubscribedAddress,
    Login,
    HeaderResumeShopping,
    ShoppingCartNotEmpty,
    HeaderToDo,
    HeaderPending,
    HeaderExpected,
    HeaderUnderway,
    HeaderDelivered,
    HeaderUsed,
}
