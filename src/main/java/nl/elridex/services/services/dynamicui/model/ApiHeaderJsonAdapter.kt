/*
 * Reads and writes ApiHeader through one polymorphic adapter keyed on the JSON "type" field, which
 * maps four labels to the data-class subtypes. Both directions forward to that adapter, which is
 * built once per instance.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The given Moshi supplies the generated adapter for each registered subtype.
 */
class ApiHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHeader>() {
    // Headers with an unrecognised "type" are read as ApiUnknownHeader
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter = PolymorphicJsonAdapterFactory.of(ApiHeader::class.java, "type")
        .withSubtype(ApiHeader.ApiHeaderBar::class.java, "Bar")
        .withSubtype(ApiHeader.ApiHeaderFilter::class.java, "Filter")
        .withSubtype(ApiHeader.ApiHeaderSearch::class.java, "Search")
        .withSubtype(ApiHeader.ApiHeaderShipmentSearch::class.java, "ShipmentSearch")
        .withDefaultValue(ApiHeader.ApiUnknownHeader)
        .create(ApiHeader::class.java, emptySet(), moshi) as JsonAdapter<ApiHeader>

    /**
     * A JSON null gives null; otherwise the "type" label picks which subtype adapter reads the
     * object.
     */
    override fun fromJson(reader: JsonReader): ApiHeader? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ApiHeader?) {
        runtimeAdapter.toJson(writer, value)
    }
}
