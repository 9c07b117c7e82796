/*
 * Reads and writes ApiHeader by delegating to a Moshi polymorphic adapter that picks the subclass
 * from the JSON "type" field. For example, an object with type "Search" is decoded by
 * ApiHeaderSearch's adapter, which is obtained from the Moshi instance passed to the constructor.
 * When writing, the matching label is emitted as "type".
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHeader>() {
    // Unknown "type" values fall back to ApiUnknownHeader
    private val runtimeAdapter: JsonAdapter<ApiHeader> = PolymorphicJsonAdapterFactory.of(ApiHeader::class.java, "type")
        .withSubtype(ApiHeader.ApiHeaderBar::class.java, "Bar")
        .withSubtype(ApiHeader.ApiHeaderFilter::class.java, "Filter")
        .withSubtype(ApiHeader.ApiHeaderSearch::class.java, "Search")
        .withSubtype(ApiHeader.ApiHeaderShipmentSearch::class.java, "ShipmentSearch")
        .withDefaultValue(ApiHeader.ApiUnknownHeader)
        .create(ApiHeader::class.java, emptySet(), moshi) as JsonAdapter<ApiHeader>

    override fun fromJson(reader: JsonReader): ApiHeader? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ApiHeader?) {
        runtimeAdapter.toJson(writer, value)
    }
}
