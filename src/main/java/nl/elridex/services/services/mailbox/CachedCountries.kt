/*
 * Holds a country list plus cachedTime, which is set when each instance is constructed and is
 * never read from JSON.
 */
package nl.elridex.services.services.mailbox

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.json.CountryJson
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class CachedCountries(val countries: List<CountryJson>) {

    val cachedTime: Instant = Instant.now()
}
