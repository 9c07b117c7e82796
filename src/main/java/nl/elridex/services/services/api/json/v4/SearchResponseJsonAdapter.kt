/*
 * Reads and writes SearchResponse as a JSON object with "state" and "keys". While reading, each
 * recognized key fills a nullable local, and other keys are skipped. After the object closes,
 * state must be present, while keys may be null or absent. Writing emits both names in a fixed
 * order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
    /**
     * The indexes 0 for "state" and 1 for "keys" must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "keys")

    private val searchStatusAdapter: JsonAdapter<SearchStatus> = moshi.adapter<SearchStatus>(SearchStatus::class.java,
      emptySet(), "state")

    /**
     * The list type is built with Types.newParameterizedType because List<String> has no class
     * literal of its own.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "keys")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResponse {
        var state: SearchStatus? = null
        var keys: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, before the rest of the object is read. For
                    // example, {"state": null} throws unexpectedNull.
                    state = searchStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("state", "state", reader)
                }
                // If the key appears twice, the later value replaces the earlier one.
                1 -> keys = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResponse(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            keys = keys,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        searchStatusAdapter.toJson(writer, value_.state)
        writer.name("keys")
        // When keys is null, the nested adapter decides how the null is written.
        nullableListOfStringAdapter.toJson(writer, value_.keys)
        writer.endObject()
    }
}
