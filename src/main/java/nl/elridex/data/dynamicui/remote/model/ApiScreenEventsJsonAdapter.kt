/*
 * Converts ApiScreenEvents to and from a JSON object whose only known key is onLoad, a list of
 * ApiSideEffect. The list adapter comes from Moshi for the parameterized type List<ApiSideEffect>,
 * and each element is handled by whatever adapter Moshi has for ApiSideEffect. Unknown keys are
 * skipped.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiScreenEventsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiScreenEvents>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onLoad")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(),
            "onLoad",
        )

    override fun fromJson(reader: JsonReader): ApiScreenEvents =
        reader.let { reader_ ->
            var onLoad: List<ApiSideEffect>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    // No null check here: an explicit null or a missing key both leave onLoad as
                    // null.
                    0 -> onLoad = nullableListOfApiSideEffectAdapter.fromJson(reader)
                }
            }
            reader.endObject()
            ApiScreenEvents(
                onLoad = onLoad,
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiScreenEvents?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onLoad")
        // The onLoad name is always written, and a null list is passed to the list adapter
        // unchanged.
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onLoad)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiScreenEvents)"
}
