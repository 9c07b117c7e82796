/*
 * Converts an edit-mode toggle action between a JSON object and ApiAction.ApiToggleEditMode, whose
 * only JSON property is onExecute. Reading skips every other key and passes onExecute, or null if
 * the key is absent, to the plain constructor.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiAction_ApiToggleEditModeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAction.ApiToggleEditMode>() {
        private val options = JsonReader.Options.of("onExecute")

        private val nullableListOfApiSideEffectAdapter = moshi.adapter<List<ApiSideEffect>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                ApiSideEffect::class.java,
            ),
            emptySet(),
            "onExecute",
        )

        override fun fromJson(reader: JsonReader): ApiAction.ApiToggleEditMode {
            var onExecute: List<ApiSideEffect>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // A repeated key overwrites the earlier list. A JSON null is kept as null.
                    0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // An absent key and an explicit JSON null both reach the constructor as null.
            return ApiAction.ApiToggleEditMode(
                onExecute = onExecute,
            )
        }

        override fun toJson(writer: JsonWriter, value_: ApiAction.ApiToggleEditMode?) {
            if (value_ == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
                )
            }
            writer.beginObject()
            writer.name("onExecute")
            // Even an empty object in the input is written back with the onExecute name.
            nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
            writer.endObject()
        }

        /**
         * 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the
         * parenthesis.
         */
        override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiToggleEditMode").append(')')
        }
    }
