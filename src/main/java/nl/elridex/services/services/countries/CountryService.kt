/*
 * Abstracts fetching the country list as a Retrofit Response.
 */
package nl.elridex.services.services.countries

import nl.elridex.services.services.api.json.CountryJson
import retrofit2.Response

interface CountryService {
    suspend fun getCountries(): Response<List<CountryJson>>
}
