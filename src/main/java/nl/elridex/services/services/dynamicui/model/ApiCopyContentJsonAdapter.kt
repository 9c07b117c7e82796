/*
 * Reads and writes ApiCopyContent by delegating to a polymorphic adapter that picks the subtype
 * from the "type" key of each JSON object.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.IOException

class ApiCopyContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCopyContent>() {

    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter = PolymorphicJsonAdapterFactory.of(ApiCopyContent::class.java, "type")
        .withSubtype(ApiCopyContent.ApiTextCopyContent::class.java, "Text")
        .withDefaultValue(ApiCopyContent.ApiUnknownCopyContent)
        .create(ApiCopyContent::class.java, emptySet(), moshi) as JsonAdapter<ApiCopyContent>

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiCopyContent? {
        return runtimeAdapter.fromJson(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, content: ApiCopyContent?) {
        runtimeAdapter.toJson(writer, content)
    }
}
