/*
 * Lists the only two placeholder cases of an empty shipment list.
 */
package nl.elridex.features.shipment.list

/** What the list shows while it holds no shipments: still loading, or loading failed. */
enum class ShipmentListDataEmptyState {
    Loading,
    Error,
}
