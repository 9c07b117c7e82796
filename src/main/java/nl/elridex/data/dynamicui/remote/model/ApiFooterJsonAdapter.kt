/*
 * Converts any ApiFooter to and from JSON by reading the "type" label. Objects labelled "Action"
 * or "Price" go to the adapters Moshi supplies for ApiActionFooter and ApiPriceFooter, and any
 * other label returns ApiUnknownFooter instead of failing.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiFooterJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFooter>() {
    /**
     * Built once per instance; the cast is needed because create returns an adapter of unknown
     * element type.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiFooter> = PolymorphicJsonAdapterFactory.of(ApiFooter::class.java, "type")
        .withSubtype(ApiFooter.ApiActionFooter::class.java, "Action")
        .withSubtype(ApiFooter.ApiPriceFooter::class.java, "Price")
        .withDefaultValue(ApiFooter.ApiUnknownFooter)
        .create(ApiFooter::class.java, emptySet(), moshi) as JsonAdapter<ApiFooter>

    override fun fromJson(reader: JsonReader): ApiFooter? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiFooter?) = runtimeAdapter.toJson(writer, value)
}
