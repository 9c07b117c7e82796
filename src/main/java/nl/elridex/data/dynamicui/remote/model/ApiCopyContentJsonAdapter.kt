/*
 * Wraps a Moshi polymorphic adapter that picks the ApiCopyContent subtype from the JSON "type"
 * field. The label "Text" is parsed as ApiTextCopyContent, and an unrecognised label yields the
 * ApiUnknownCopyContent object instead of an error. Both reading and writing go through that
 * adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ApiCopyContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCopyContent?>() {
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter = PolymorphicJsonAdapterFactory.of(ApiCopyContent::class.java, "type")
        .withSubtype(ApiCopyContent.ApiTextCopyContent::class.java, "Text")
        .withDefaultValue(ApiCopyContent.ApiUnknownCopyContent)
        .create(ApiCopyContent::class.java, emptySet(), moshi) as JsonAdapter<ApiCopyContent>

    override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)
    override fun toJson(writer: JsonWriter, content: ApiCopyContent?) = runtimeAdapter.toJson(writer, content)
}
