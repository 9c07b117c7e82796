/*
 * Declares the Retrofit shipment endpoints under api/shipments: list, fetch, search, patch, delete
 * and bulk add, plus a retail return action. Every call suspends and returns a Response, so HTTP
 * error statuses reach the caller instead of being thrown, and the Authorization header carries
 * the access token.
 */
package nl.elridex.services.services.mailbox

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.AddShipment
import nl.elridex.services.services.api.json.v4.SearchResponse
import nl.elridex.services.services.api.json.v4.Shipment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MailboxHttpService {
    /**
     * Retrofit leaves out a header whose value is null, so a null token sends no Authorization
     * header.
     */
    @GET("api/shipments")
    suspend fun getShipments(@Header("Authorization") accessToken: AccessToken?): Response<List<Shipment>>

    @GET("api/shipments/{key}")
    suspend fun getShipment(
        @Header("Authorization") accessToken: AccessToken?,
        @Path("key") shipmentKey: String,
    ): Response<Shipment>

    /**
     * This is the only call here whose token cannot be null.
     */
    @POST("api/shipments/{shipmentKey}/_returnAtRetail")
    suspend fun returnShipmentAtRetail(
        @Header("Authorization") accessToken: AccessToken,
        @Path("shipmentKey") shipmentKey: String,
    ): Response<Shipment>

    /**
     * A null postalCode drops that query parameter, while barcode and country are always sent.
     */
    @GET("api/shipments/_search")
    suspend fun searchShipment(
        @Header("Authorization") accessToken: AccessToken?,
        @Query("barcode") barcode: String,
        @Query("postalcode") postalCode: String?,
        @Query("country") country: String,
    ): Response<SearchResponse>

    @PATCH("api/shipments/{key}")
    suspend fun modifyShipment(
        @Header("Authorization") accessToken: AccessToken?,
        @Path("key") shipmentKey: String,
        @Body update: ShipmentPatchRequestV4,
    ): Response<Shipment>

    /**
     * The Void body means only the status and headers carry meaning.
     */
    @DELETE("api/shipments/{key}")
    suspend fun deleteShipment(
        @Header("Authorization") accessToken: AccessToken?,
        @Path("key") shipmentKey: String,
    ): Response<Void>

    @POST("api/shipments")
    suspend fun addShipments(
        @Header("Authorization") accessToken: AccessToken?,
        @Body add: List<AddShipment>,
    ): Response<List<Shipment>>
}
