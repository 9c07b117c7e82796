/*
 * Reads and writes the automatic country answer as a JSON object whose only known key is
 * "countryCode", passing the country value to Moshi's adapter for ApiCountry. Reading keeps the
 * value in a local and builds the result only after the object is closed.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCountryResponse_ApiCountryAutomaticResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCountryResponse.ApiCountryAutomaticResponse>() {
    /**
     * selectName returns 0 for "countryCode" because it is at index 0 of these options.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode")

    private val apiCountryAdapter: JsonAdapter<ApiCountry> = moshi.adapter(
        ApiCountry::class.java,
        emptySet(), "countryCode"
    )

    override fun fromJson(
        reader: JsonReader
    ): ApiCountryResponse.ApiCountryAutomaticResponse {
        var countryCode: ApiCountry? = null
        reader.beginObject()
        specificPropertiesLoop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, with a different error from a key that is
                    // absent.
                    countryCode = apiCountryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                }
                -1 -> {
                    // Any other key, such as the "type" label that the polymorphic adapter leaves
                    // in the object, is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key never appeared, the local is still null and reading fails as a missing
        // property.
        return ApiCountryResponse.ApiCountryAutomaticResponse(
            countryCode ?: throw Util.missingProperty(
                "countryCode", "countryCode", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter, value: ApiCountryResponse.ApiCountryAutomaticResponse?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        apiCountryAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiCountryResponse.ApiCountryAutomaticResponse)"
    }
}
