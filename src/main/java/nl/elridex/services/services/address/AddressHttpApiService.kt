/*
 * Declares the Retrofit HTTP endpoints for address lookup: two GET routes that carry the postal
 * code and numbers as URL path segments, and a POST that sends a resolve request as its body. Each
 * returns the raw Retrofit Response, so callers read the status code themselves.
 */
package nl.elridex.services.services.address

import nl.elridex.services.services.api.json.addressfinder.ResolveAddressRequest
import nl.elridex.services.services.api.json.v4.Address
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AddressHttpApiService {

    /**
     * The suffix is a required path segment; AddressApiServiceImpl passes an empty string when
     * there is none.
     */
    @GET("api/address/{postalCode}/{houseNumber}/{houseNumberSuffix}")
    suspend fun validateAddress(
        @Path("postalCode") postalCode: String,
        @Path("houseNumber") houseNumber: String,
        @Path("houseNumberSuffix") houseNumberSuffix: String
    ): Response<Address>

    /**
     * Used for free-post addresses: the caller's house number fills the second segment, and no
     * suffix is sent.
     */
    @GET("api/freepost/{postalCode}/{antwoordnummer}")
    suspend fun validateFreePost(
        @Path("postalCode") postalCode: String,
        @Path("antwoordnummer") antwoordNummer: String
    ): Response<Address>

    @POST("api/address/resolve")
    suspend fun resolveAddress(@Body resolveAddressRequest: ResolveAddressRequest): Response<Address>
}
