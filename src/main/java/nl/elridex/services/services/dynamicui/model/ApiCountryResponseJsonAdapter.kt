/*
 * Reads and writes ApiCountryResponse by the string in its "type" key, handing the other fields to
 * the adapter Moshi resolves for the chosen subtype.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiCountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCountryResponse>() {
    /**
     * "Automatic" selects the automatic subtype and "Manual" the manual one; since no fallback is
     * set, a missing or unlisted label makes reading fail.
     */
    private val runtimeAdapter: JsonAdapter<ApiCountryResponse> =
        PolymorphicJsonAdapterFactory.of(ApiCountryResponse::class.java, "type")
            .withSubtype(ApiCountryResponse.ApiCountryAutomaticResponse::class.java, "Automatic")
            .withSubtype(ApiCountryResponse.ApiCountryManualResponse::class.java, "Manual")
            .create(ApiCountryResponse::class.java, emptySet(), moshi)

    override fun fromJson(reader: JsonReader): ApiCountryResponse? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ApiCountryResponse?) {
        runtimeAdapter.toJson(writer, value)
    }
}
