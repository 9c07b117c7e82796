/*
 * Declares Retrofit calls for locations: a POST that searches using a JSON request body, and a GET
 * that fetches one location by putting its id into the URL path.
 */
package nl.elridex.services.services.location

import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationSearchRequestJson
import nl.elridex.services.services.api.json.LocationSearchResponseJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LocationApiService {
    @POST("api/location")
    suspend fun searchLocations(@Body request: LocationSearchRequestJson): Response<LocationSearchResponseJson>

    @GET("api/location/{locationId}")
    suspend fun getLocation(@Path("locationId") locationId: String): Response<LocationJson>
}
