/*
 * Decides whether a shipment should show feedback options, and sends a user's feedback choice to
 * the server. The click type becomes a status, which is posted through the API with an optionally
 * authenticated user. A successful returned shipment is pushed to the mailbox service, and the use
 * case then maps the HTTP response to a success or error result. Errors thrown during the request
 * and non-success responses both end as ShipmentFeedbackResult.Error.
 */
package nl.elridex.services.services.shipmentfeedback.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.errors.AppError
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.shipmentfeedback.model.FeedbackStatus
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackResult
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackStatus
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackType
import nl.elridex.services.services.shipmentfeedback.model.toStatus
import nl.elridex.services.services.shipmentfeedback.remote.ShipmentFeedbackApiService
import nl.elridex.services.services.auth.AuthenticationService

import retrofit2.Response

/**
 * True only when the shipment has customer feedback that asks for options and is not yet
 * Completed; a null customerFeedback gives false.
 */
fun Shipment.shouldShowFeedback(): Boolean {
    val feedback = customerFeedback

    return feedback != null &&
        feedback.showFeedbackOptions &&
        feedback.feedbackStatus != ShipmentFeedbackStatus.Completed
}

class ShipmentFeedbackUseCase(
    private val apiService: ShipmentFeedbackApiService,
    private val authenticationService: AuthenticationService,
    private val mailboxService: MailboxService,
) {
    suspend fun onShipmentFeedbackClicked(
        shipment: Shipment,
        type: ShipmentFeedbackClickType,
    ): ShipmentFeedbackResult {
        val feedbackStatus = type.toStatus()

        // Any throw from the request or the mailbox notification returns an Error at once, so
        // response is always set below.
        val response = try {
            withContext(Dispatchers.IO) {
                setFeedbackStatus(shipment.key, feedbackStatus)
            }
        } catch (throwable: Throwable) {
            return ShipmentFeedbackResult.Error(AppError.toAppError(throwable))
        }

        // Boolean flag, true only for ACCEPT; it decides whether a chat link may be returned.
        val feedbackUrl = type == ShipmentFeedbackClickType.ACCEPT

        return try {
            if (response.isSuccessful) {
                // The chat feedback link is only handed back when the feedback was accepted
                val feedbackLink = (ShipmentFeedbackType.fromShipment(shipment) as? ShipmentFeedbackType.ChatRequest)?.feedbackUrl
                // Success carries a link only for a chat-request shipment clicked with ACCEPT; in
                // every other case it carries null.
                ShipmentFeedbackResult.Success(feedbackLink.takeIf { feedbackUrl })
            } else {
                // A non-success status is mapped from its code and error body; the surrounding
                // catch turns any throw here into a generic Error.
                ShipmentFeedbackResult.Error(AppError.toAppError(response.code(), response.errorBody()))
            }
        } catch (throwable: Throwable) {
            ShipmentFeedbackResult.Error(AppError.toAppError(throwable))
        }
    }

    /**
     * Runs on ElriDexDispatchers.IO, so the IO switch in the caller is repeated here.
     */
    private suspend fun setFeedbackStatus(
        shipmentKey: String,
        feedbackStatus: ShipmentFeedbackStatus,
    ): Response<Shipment> = withContext(ElriDexDispatchers.IO) {
        val requestBody = FeedbackStatus(feedbackStatus)
        authenticationService.withOptionalAuthenticatedUser {
            apiService.setFeedbackStatus(it, shipmentKey, requestBody)
        }.also { response ->
            if (response.isSuccessful) {
                response.body()?.also { shipment ->
                    mailboxService.notifyShipmentChanged(shipment = shipment)
                }
            }
        }
    }
}
