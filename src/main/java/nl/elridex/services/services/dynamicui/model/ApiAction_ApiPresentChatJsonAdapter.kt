/*
 * Converts between JSON objects and ApiAction.ApiPresentChat using Moshi, with a list adapter for
 * onExecute and a non-null String adapter for url. fromJson collects both keys in any order, skips
 * unknown names, and calls the constructor directly, so no defaults mask or reflection is
 * involved.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiAction_ApiPresentChatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAction.ApiPresentChat>() {
    /**
     * selectName returns 0 for onExecute and 1 for url, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "url")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onExecute")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentChat").append(')') }

    override fun fromJson(reader: JsonReader): ApiAction.ApiPresentChat {
        var onExecute: List<ApiSideEffect>? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent or null onExecute stays null and is passed to the constructor as null,
                // not as any declared default.
                0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                // A JSON null for url fails immediately; an absent url fails only after endObject,
                // in the constructor call below.
                1 -> url = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key is repeated, the value read last is the one used here.
        return ApiAction.ApiPresentChat(
            onExecute = onExecute,
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentChat?) {
        // Null input is rejected; the caller must wrap the adapter in nullSafe to handle it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
