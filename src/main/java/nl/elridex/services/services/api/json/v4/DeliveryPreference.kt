/*
 * Three delivery-place preference values; Unknown is listed first, ordinal zero.
 */
package nl.elridex.services.services.api.json.v4

/**
 * Values: Unknown,StandardDeliveryPlace,NotAtHomeDeliveryPlace
 */
enum class DeliveryPreference {
    Unknown,

    StandardDeliveryPlace,

    NotAtHomeDeliveryPlace,
}
