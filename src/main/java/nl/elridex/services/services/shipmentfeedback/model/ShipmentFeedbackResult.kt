/*
 * Models a feedback request as loading, success with an optional URL to open, or error; only Error
 * sets the shared error property.
 */
package nl.elridex.services.services.shipmentfeedback.model

import nl.elridex.core.errors.AppError

sealed class ShipmentFeedbackResult(
    val error: AppError?,
) {
    object Loading : ShipmentFeedbackResult(null)

    class Success(
        val openUrlOnSuccess: String? = null,
    ) : ShipmentFeedbackResult(null)

    class Error(
        error: AppError,
    ) : ShipmentFeedbackResult(error)
}
