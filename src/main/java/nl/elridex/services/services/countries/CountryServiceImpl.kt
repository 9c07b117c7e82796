/*
 * Serves the country list from a preference-backed cache while the cache is fresh. Otherwise it
 * fetches the list from the API and stores the result. Freshness is checked against the entry's
 * own cachedTime on every read.
 */
package nl.elridex.services.services.countries

import kotlin.collections.List
import nl.elridex.core.extensions.DateTimeExtensionsKt
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.Language
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.mailbox.CachedCountries
import nl.elridex.services.services.preferences.PreferenceKey
import retrofit2.Response

class CountryServiceImpl(
    private val apiService: CountryApiService,
    private val countryCache: PreferenceKey<CachedCountries>
) : CountryService {

    /**
     * This public, mutable property is read on each network fetch. When it is null, no language is
     * sent.
     */
    var language: Language? = null

    private fun cacheCountries(countries: List<CountryJson>) {
        countryCache.set(CachedCountries(countries))
    }

    private fun getCachedCountries(): List<CountryJson>? {
        val cachedCountries: CachedCountries? = countryCache.get(null)

        // An entry is used only while inPast24Hours holds for its cachedTime. Otherwise this
        // returns null, which makes getCountries go to the network.
        if (cachedCountries != null && DateTimeExtensionsKt.inPast24Hours(cachedCountries.cachedTime)) {
            return cachedCountries.countries
        }

        return null
    }

    override suspend fun getCountries(): Response<List<CountryJson>> {
        val cachedCountries = getCachedCountries()

        return if (cachedCountries != null) {
            Response.success(cachedCountries)
        } else {
            // The cache is written inside map, and the fetched list is returned unchanged as the
            // body of the new Response.
            apiService.fetchCountries(language = language).map { countries ->
                cacheCountries(countries)
                countries
            }
        }
    }
}
