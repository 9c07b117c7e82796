/*
 * Converts CachedCountries to and from a JSON object with a single countries key, and hands the
 * list itself to Moshi's adapter for List<CountryJson>. Both reading and writing touch only
 * countries, so cachedTime is never written and a decoded object takes the moment of decoding.
 */
package nl.elridex.services.services.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.CountryJson

@Suppress("unused")
class CachedCountriesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CachedCountries>() {
    /**
     * Index 0 of these options is what selectName returns when the key is countries.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countries")

    private val listOfCountryJsonAdapter: JsonAdapter<List<CountryJson>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CountryJson::class.java,
            ),
            emptySet(),
            "countries",
        )

    override fun toString(): String {
        // 37 is the exact length: 21 characters for GeneratedJsonAdapter(, 15 for CachedCountries
        // and 1 for the closing parenthesis.
        return buildString(capacity = 37) {
            append("GeneratedJsonAdapter(")
                .append("CachedCountries")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CachedCountries {
        var countries: List<CountryJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here; if the key appears twice, the later value
                    // wins.
                    countries =
                        listOfCountryJsonAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "countries",
                                "countries",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown keys give -1 and are skipped along with their values, so extra
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing countries key is reported only after the whole object has been read.
        return CachedCountries(
            countries = countries
                ?: throw Util.missingProperty(
                    "countries",
                    "countries",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CachedCountries?) {
        // Null input is refused; callers that need null must go through the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        listOfCountryJsonAdapter.toJson(writer, value_.countries)
        writer.endObject()
    }
}
