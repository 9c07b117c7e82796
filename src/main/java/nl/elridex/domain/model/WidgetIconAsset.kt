/*
 * Named icon choices for the shipment widget; the enum holds names only, no image resources.
 */
package nl.elridex.domain.model

/**
 * Icon shown in the shipment widget.
 */
enum class WidgetIconAsset {
    DeliveredHome,
    DeliveredNeighbors,
    ElridexAutomatic,
    Food,
    PackageBig,
    PackageDelivered,
    PostOffice,
    Search,
    SortPackage,
    Van,
}
