/*
 * Supplies letter and parcel prices and caches each successful network result in preferences
 * together with a timestamp. Both public getters go through getPrices with their own preference
 * key and API call, so the two kinds of prices are cached separately. Prices served from the cache
 * are wrapped in a new Response.success.
 */
package nl.elridex.services.services.prices

import kotlin.reflect.KSuspendFunction0
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.getValue
import nl.elridex.core.extensions.DateTimeExtensionsKt
import nl.elridex.services.extensions.setValue
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.preferences.PreferenceKey
import nl.elridex.services.services.preferences.PreferenceService
import org.threeten.bp.OffsetDateTime
import retrofit2.Response

class PricesService(
    private val pricesApiService: PricesApiService,
    private val preferenceService: PreferenceService,
) {
    companion object {
        val SIGNED_NATIONAL_LETTER_PRODUCT_ID = "dom-1011-1000"
    }

    suspend fun getLetterPrices(): Response<Prices> = getPrices(
        preferenceService.LETTER_PRICES,
        pricesApiService::getLetterPrices,
    )

    suspend fun getParcelPrices(): Response<Prices> = getPrices(
        preferenceService.PARCEL_PRICES,
        pricesApiService::getParcelPrices,
    )

    // Serves cached prices younger than 24 hours, otherwise fetches them and falls back to the cache on failure.
    suspend fun getPrices(
        cacheKey: PreferenceKey<CachedPrices>,
        action: KSuspendFunction0<Response<Prices>>,
    ): Response<Prices> {
        val cachedResponse = cacheKey.getValue()
        // When nothing is cached, the date chain yields null, and that null is passed to
        // inPast24Hours.
        if (DateTimeExtensionsKt.inPast24Hours(cachedResponse?.cacheDate?.toInstant())) {
            return Response.success(cachedResponse!!.prices)
        }

        val response = action()
        val responseBody = response.body()
        return if (response.isSuccessful && responseBody != null) {
            // The stored date is the fetch time, so a result fetched at 09:00 is served from the
            // cache until 09:00 the next day.
            val cacheDate = OffsetDateTime.now()
            cacheKey.setValue(CachedPrices(cacheDate, responseBody))
            return response
        } else if (cachedResponse != null) {
            // On a failed or empty response, the error is logged and the cached prices are
            // returned as a success, whatever their age.
            ElriDexLogger.error(TAG(), response.toAppError()) { "Unable to get prices for ${cacheKey.name}" }
            Response.success(cachedResponse.prices)
        } else {
            // With no cache at all, the failed response goes back to the caller unchanged.
            response
        }
    }
}
