/*
 * Converts a language switch action between a JSON object and ApiAction.ApiSwitchLanguage. It
 * reads onExecute, language and message. language and message are required non-null strings, and
 * both are read and written through one shared string adapter. onExecute may be missing and then
 * stays null. Any missing or null required value throws, either inside the loop or after
 * endObject, so no partly built object is returned.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiAction_ApiSwitchLanguageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAction.ApiSwitchLanguage>() {
        /**
         * selectName maps onExecute to 0, language to 1 and message to 2.
         */
        private val options = JsonReader.Options.of("onExecute", "language", "message")

        private val nullableListOfApiSideEffectAdapter = moshi.adapter<List<ApiSideEffect>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                ApiSideEffect::class.java,
            ),
            emptySet(),
            "onExecute",
        )

        /**
         * Serves both language and message, since both are plain non-null strings with no
         * qualifier annotations.
         */
        private val stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "language",
        )

        override fun fromJson(reader: JsonReader): ApiAction.ApiSwitchLanguage {
            var language: String? = null
            var message: String? = null
            var onExecute: List<ApiSideEffect>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    1 -> {
                        language = stringAdapter.fromJson(reader)
                        if (language == null) {
                            // A JSON null is rejected immediately. An absent key is caught later,
                            // after endObject.
                            throw Util.unexpectedNull("language", "language", reader)
                        }
                    }
                    2 -> {
                        message = stringAdapter.fromJson(reader)
                        if (message == null) {
                            throw Util.unexpectedNull("message", "message", reader)
                        }
                    }
                    -1 -> {
                        // selectName does not consume an unknown name, so skipName is needed
                        // before skipValue.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Required values that never appeared throw missingProperty here. An absent onExecute
            // is passed as null.
            return ApiAction.ApiSwitchLanguage(
                onExecute = onExecute,
                language = language ?: throw Util.missingProperty(
                    "language",
                    "language",
                    reader,
                ),
                message = message ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader,
                ),
            )
        }

        override fun toJson(writer: JsonWriter, value_: ApiAction.ApiSwitchLanguage?) {
            // A null value cannot be written directly. Wrapping with nullSafe writes JSON null
            // instead.
            if (value_ == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
                )
            }
            writer.beginObject()
            writer.name("onExecute")
            nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
            writer.name("language")
            stringAdapter.toJson(writer, value_.language)
            writer.name("message")
            stringAdapter.toJson(writer, value_.message)
            writer.endObject()
        }

        /**
         * 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the
         * parenthesis.
         */
        override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiSwitchLanguage").append(')')
        }
    }
