/*
 * Lists the four feedback actions a user can choose, each mapped to a status by toStatus().
 */
package nl.elridex.services.services.shipmentfeedback.model

enum class ShipmentFeedbackClickType {
    LIKE,
    DISLIKE,
    DECLINE,
    ACCEPT,
}
