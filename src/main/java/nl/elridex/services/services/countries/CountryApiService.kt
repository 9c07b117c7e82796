/*
 * Declares the Retrofit GET endpoint for receiving countries. It sends language as a query
 * parameter, which Retrofit omits when the value is null.
 */
package nl.elridex.services.services.countries

import nl.elridex.services.services.api.Language
import nl.elridex.services.services.api.json.CountryJson
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CountryApiService {
    @GET("api/countries/receiving")
    suspend fun fetchCountries(@Query("language") language: Language?): Response<List<CountryJson>>
}
