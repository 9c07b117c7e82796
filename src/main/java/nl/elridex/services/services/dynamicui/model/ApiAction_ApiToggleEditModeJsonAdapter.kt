/*
 * Converts ApiAction.ApiToggleEditMode to and from a JSON object with one optional key, onExecute,
 * whose list of ApiSideEffect passes through a nullable list adapter fetched from Moshi at
 * construction. Reading never fails because a value is absent: a missing or null onExecute gives
 * null, and any other key is skipped.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAction_ApiToggleEditModeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAction.ApiToggleEditMode>() {

    private val options: JsonReader.Options = JsonReader.Options.of("onExecute")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(),
            "onExecute"
        )

    override fun fromJson(reader: JsonReader): ApiAction.ApiToggleEditMode {
        var _reader = reader
        _reader.beginObject()
        var onExecute: List<ApiSideEffect>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // If onExecute appears more than once, each later value overwrites the earlier
                // one.
                0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // No required-property checks are needed here, since the only field is nullable and is
        // passed on as read.
        return ApiAction.ApiToggleEditMode(
            onExecute = onExecute
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiToggleEditMode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onExecute")
        // The onExecute name is written every time, and the nullable list adapter handles a null
        // value.
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiToggleEditMode").append(')')
    }
}
