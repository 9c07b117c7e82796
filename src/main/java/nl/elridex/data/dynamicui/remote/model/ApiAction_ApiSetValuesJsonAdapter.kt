/*
 * Converts the ApiSetValues action, which targets an optional editorId with a map of values,
 * between JSON and objects. No defaults mask and no reflection are used here, and the primary
 * constructor is always called. An absent onExecute or editorId is passed as null. The values map
 * is required and must not be a JSON null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiSetValues

internal class ApiAction_ApiSetValuesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSetValues>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "editorId",
            "values")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onExecute")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "editorId")

    /**
     * Values are read as Map<String, Any>, so Moshi picks plain types for the entries; JSON
     * numbers become Double, for example.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "values")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiSetValues").append(')') }

    override fun fromJson(reader: JsonReader): ApiSetValues {
        var onExecute: List<ApiSideEffect>? = null
        var editorId: String? = null
        var values: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike in the other action adapters, onExecute is not tracked, so when the key
                // is absent the constructor gets null instead of a default.
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                }
                1 -> editorId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    values = mapOfStringAnyAdapter.fromJson(reader)
                    // An explicit "values": null fails here with unexpectedNull.
                    if (values == null) {
                        throw Util.unexpectedNull("values", "values", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The elvis throw runs only when the key never appeared, because a present null has
        // already failed inside the loop.
        return ApiSetValues(
            onExecute = onExecute,
            editorId = editorId,
            values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    /**
     * A null value is rejected; wrap the adapter with nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSetValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("editorId")
        nullableStringAdapter.toJson(writer, value_.editorId)
        writer.name("values")
        mapOfStringAnyAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
