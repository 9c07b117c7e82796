/*
 * Declares Retrofit suspend endpoints that act on a shipment identified by its key. They read
 * reroute options, address time slots and payment status, validate a code, and post reroute
 * instructions for several kinds of destination. Each call sends the access token as the
 * Authorization header and returns the raw Retrofit Response. Callers must check the status and a
 * possibly null body themselves. Where the token parameter is nullable, Retrofit leaves out a
 * header whose value is null.
 */
package nl.elridex.services.services.reroute

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.reroute.RerouteRequest
import nl.elridex.services.services.api.json.reroute.RerouteToPackStationValidateResponse
import nl.elridex.services.services.api.json.v4.PerformRerouteOtherAddressRequest
import nl.elridex.services.services.api.json.v4.RerouteCompletePaymentResponse
import nl.elridex.services.services.api.json.v4.RerouteOptions
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressInstruction
import nl.elridex.services.services.api.json.v4.Shipment

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RerouteApiService {

    /**
     * The token is nullable, so these options can be requested without an Authorization header.
     */
    @GET("api/shipments/{key}/reroute")
    suspend fun getRerouteInstructions(
        @Header("Authorization") accessToken: AccessToken?,
        @Path("key") shipmentKey: String,
    ): Response<RerouteOptions?>

    /**
     * The path variable is named shipmentKey here rather than key, and the two names must match.
     */
    @POST("api/shipments/{shipmentKey}/_returnAtRetail")
    suspend fun returnShipmentAtRetail(
        @Header("Authorization") accessToken: AccessToken,
        @Path("shipmentKey") shipmentKey: String,
    ): Response<Shipment?>

    /**
     * Looks up the payment state of one reroute instruction, named by its number, for this
     * shipment.
     */
    @GET("api/shipments/{key}/reroute/{rerouteInstructionNumber}/_pay")
    suspend fun getReroutePaymentStatus(
        @Header("Authorization") accessToken: AccessToken,
        @Path("key") shipmentKey: String,
        @Path("rerouteInstructionNumber") rerouteInstructionNumber: String,
    ): Response<RerouteCompletePaymentResponse?>

    /**
     * The same path as performRerouteOtherAddress. A GET reads the available times, and a POST
     * commits the reroute.
     */
    @GET("api/shipments/{key}/reroute/_address/{addressId}")
    suspend fun getRerouteTimesOfAddress(
        @Header("Authorization") accessToken: AccessToken?,
        @Path("key") shipmentKey: String,
        @Path("addressId") addressId: String,
    ): Response<RerouteOtherAddressInstruction?>

    /**
     * The address comes from the path, and the chosen details travel in the request body.
     */
    @POST("api/shipments/{key}/reroute/_address/{addressId}")
    suspend fun performRerouteOtherAddress(
        @Header("Authorization") accessToken: AccessToken?,
        @Path("key") shipmentKey: String,
        @Path("addressId") addressId: String,
        @Body request: PerformRerouteOtherAddressRequest,
    ): Response<Shipment?>

    @POST("api/shipments/{key}/reroute/_safeplace")
    suspend fun performRerouteSafePlace(
        @Header("Authorization") accessToken: AccessToken?,
        @Path("key") shipmentKey: String,
        @Body request: RerouteRequest.SafePlace,
    ): Response<Shipment?>

    /**
     * There is no body, because the path alone selects the hand-out-only reroute.
     */
    @POST("api/shipments/{key}/reroute/_handoutonly")
    suspend fun rerouteToHandOutLocation(
        @Header("Authorization") accessToken: AccessToken,
        @Path("key") shipmentKey: String,
    ): Response<Shipment?>

    /**
     * The body is the LetterPackStation variant of RerouteRequest. The other reroute POSTs use
     * their own variants.
     */
    @POST("api/shipments/{key}/reroute/_letterpackstation")
    suspend fun rerouteToLetterPackStation(
        @Header("Authorization") accessToken: AccessToken,
        @Path("key") shipmentKey: String,
        @Body request: RerouteRequest.LetterPackStation,
    ): Response<Shipment?>

    /**
     * kgCode is sent as a query parameter, and this GET only returns a validation result.
     */
    @GET("api/shipments/{key}/reroute/_verify")
    suspend fun rerouteToPackStationValidateKGCode(
        @Header("Authorization") accessToken: AccessToken,
        @Path("key") shipmentKey: String,
        @Query("kgCode") kgCode: String,
    ): Response<RerouteToPackStationValidateResponse?>

    @POST("api/shipments/{key}/reroute/_postoffice")
    suspend fun rerouteToPostOffice(
        @Header("Authorization") accessToken: AccessToken,
        @Path("key") shipmentKey: String,
        @Body request: RerouteRequest.PostOffice,
    ): Response<Shipment?>

}
