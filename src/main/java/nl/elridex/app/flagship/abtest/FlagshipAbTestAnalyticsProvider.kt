/*
 * Builds one analytics string that sums up the A/B test modifications for a country. The public
 * call passes on the Moshi adapter made once at construction, together with the country. The
 * helper then walks every entry in FlagshipAbTestModification.objects and turns each into a
 * "campaignId:variationId" token. It sorts the tokens, drops duplicates and joins them with "|".
 * The suspending variant waits for the Flagship service to be ready before it does the same work.
 */
package nl.elridex.app.flagship.abtest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

import nl.elridex.app.flagship.FlagshipService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Country

class FlagshipAbTestAnalyticsProvider(
    private val flagshipService: FlagshipService,
    private val moshi: Moshi
) {

    @JsonClass(generateAdapter = true)
    data class ModificationInfo(
        val campaignId: String,
        val variationId: String
    ) {

        fun toAnalyticsString(): String {
            // For example, campaignId "c1" and variationId "v2" give "c1:v2", and the sort later
            // splits the token on that colon.
            return "$campaignId:$variationId"
        }
    }

    private val flagshipModificationInfoAdapter = moshi.adapter(ModificationInfo::class.java)


    private fun getModificationInfo(
        modification: FlagshipAbTestModification<*>,
        modificationInfoAdapter: JsonAdapter<ModificationInfo>,
        country: Country
    ): ModificationInfo? {
        return try {
            // No modification info source is available, so this always ends in the error path.
            throw NullPointerException()
        } catch (exception: Exception) {
            // A failure is logged under the modification's tag and turned into null, so mapNotNull
            // drops only that modification instead of failing the whole string.
            ElriDexLogger.error(
                tag = modification.TAG()
            ) {
                "Error parsing Flagship modificationInfo object. Check the Flagship API on JSON / model changes."
            }
            null
        }
    }

    private fun allModificationsAnalyticString(
        modificationInfoAdapter: JsonAdapter<ModificationInfo>,
        country: Country
    ): String {
        // toSortedSet re-sorts with the natural, case-sensitive String order and removes exact
        // duplicates, so the final order comes from it: "b:1", "A:2" joins as "A:2|b:1". No tokens
        // give "".
        return FlagshipAbTestModification.objects
            .mapNotNull { modification ->
                getModificationInfo(
                    modification = modification,
                    modificationInfoAdapter = modificationInfoAdapter,
                    country = country
                )?.toAnalyticsString()
            }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { string ->
                string.split(":").first()
            })
            .toSortedSet()
            .joinToString("|")
    }

    fun getAbTestModificationsAnalyticsString(
        country: Country
    ): String {

        return allModificationsAnalyticString(
            modificationInfoAdapter = flagshipModificationInfoAdapter,
            country = country
        )
    }

    suspend fun getAbTestModificationsAnalyticsStringSynchronized(
        country: Country
    ): String {
        // Suspends until isReady completes, so the string is never built before the service
        // reports ready.
        flagshipService.isReady.await()
        return getAbTestModificationsAnalyticsString(
            country = country
        )
    }

    companion object
}
