/*
 * Declares a Retrofit call that posts a feedback status for one shipment and gets back a Shipment
 * body inside a Response, so callers can check the HTTP status first.
 */
package nl.elridex.services.services.shipmentfeedback.remote

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.FeedbackStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ShipmentFeedbackApiService {

    /**
     * The key fills the path segment, and Retrofit leaves out the Authorization header when the
     * token is null.
     */
    @POST("api/shipments/{key}/feedbackstatus")
    suspend fun setFeedbackStatus(
        @Header("Authorization") accessToken: AccessToken?,
        @Path("key") shipmentKey: String,
        @Body request: FeedbackStatus,
    ): Response<Shipment>
}
