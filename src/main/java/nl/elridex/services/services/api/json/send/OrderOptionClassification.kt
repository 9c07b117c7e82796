/*
 * Defines three order option classification constants in a fixed declaration order.
 */
package nl.elridex.services.services.api.json.send

enum class OrderOptionClassification {
    SenderOptionPickupAtSender,
    SenderOptionDeliverAtPostOffice,
    SafeTrade
}
