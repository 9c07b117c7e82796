/*
 * Converts ApiScreenEvents to and from a JSON object with one optional "onLoad" array, and leaves
 * the elements to Moshi's adapter for ApiSideEffect through a parameterized List type. Unlike
 * required fields, a missing or null "onLoad" just leaves the property null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ktlint", "EXPERIMENTAL_IS_NOT_ENABLED")
public class ApiScreenEventsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScreenEvents>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onLoad")

    /**
     * The type is built as List<ApiSideEffect> so Moshi can find the element adapter, and the
     * result is nullable to match the field.
     */
    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ApiSideEffect::class.java), emptySet(), "onLoad")

    override fun toJson(writer: JsonWriter, value: ApiScreenEvents?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onLoad")
        // The key is written even when onLoad is null, and the list adapter decides how that value
        // is emitted.
        nullableListOfApiSideEffectAdapter.toJson(writer, value.onLoad)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiScreenEvents {
        var onLoad: List<ApiSideEffect>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check: a JSON null or a repeated key just replaces the
                    // value, and the last one wins.
                    onLoad = nullableListOfApiSideEffectAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiScreenEvents(
                onLoad = onLoad
        )
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiScreenEvents").append(')')
    }
}
