/*
 * Converts between ApiSideEffect.ApiAccessibilityAnnounce and a JSON object that holds one
 * required "message" string. fromJson reads keys in any order and skips unknown ones. It fails
 * when message is null or missing. toJson writes the same single key back.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSideEffect_ApiAccessibilityAnnounceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSideEffect.ApiAccessibilityAnnounce>() {

    /**
     * selectName returns 0 for "message"; every other key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ApiSideEffect.ApiAccessibilityAnnounce {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "message" key overwrites the earlier value, so the last one wins; a
                // JSON null fails at once rather than at the end.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSideEffect.ApiAccessibilityAnnounce(message ?: throw Util.missingProperty("message", "message", reader))
    }

    @Suppress("ParameterNaming")
    override fun toJson(writer: JsonWriter, model: ApiSideEffect.ApiAccessibilityAnnounce?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, model.message)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(")
            append("ApiSideEffect.ApiAccessibilityAnnounce")
            append(')')
        }
}
