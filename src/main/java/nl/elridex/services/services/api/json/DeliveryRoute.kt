/*
 * Enumerates five delivery route kinds, including undeliverable and unsupported.
 */
package nl.elridex.services.services.api.json

enum class DeliveryRoute {
    NeighbourDelivery,

    RetailDelivery,

    PackstationDelivery,

    Undeliverable,

    Unsupported
}
