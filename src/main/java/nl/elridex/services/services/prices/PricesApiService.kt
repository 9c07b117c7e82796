/*
 * Declares Retrofit GET endpoints that return letter and parcel prices as raw Responses.
 */
package nl.elridex.services.services.prices

import retrofit2.Response
import retrofit2.http.GET

interface PricesApiService {
    @GET("api/prices/letters")
    suspend fun getLetterPrices(): Response<Prices>

    @GET("api/prices/parcels")
    suspend fun getParcelPrices(): Response<Prices>
}
