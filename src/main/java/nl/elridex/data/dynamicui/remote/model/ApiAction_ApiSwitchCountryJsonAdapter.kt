/*
 * Converts a country switch action between a JSON object and ApiAction.ApiSwitchCountry. fromJson
 * gathers onExecute, country and message into locals. It then requires country and message, and
 * throws if either is JSON null or absent. onExecute is optional and is passed as null when
 * missing. Because no property is defaulted here, no bit mask or reflective constructor is
 * involved. toJson writes the same three names back in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiAction_ApiSwitchCountryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAction.ApiSwitchCountry>() {
        /**
         * The position of each name is the index selectName returns: 0 for onExecute, 1 for
         * country and 2 for message.
         */
        private val options = JsonReader.Options.of("onExecute", "country", "message")

        private val nullableListOfApiSideEffectAdapter = moshi.adapter<List<ApiSideEffect>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                ApiSideEffect::class.java,
            ),
            emptySet(),
            "onExecute",
        )

        private val apiCountryAdapter = moshi.adapter<ApiCountry>(
            ApiCountry::class.java,
            emptySet(),
            "country",
        )

        private val stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "message",
        )

        override fun fromJson(reader: JsonReader): ApiAction.ApiSwitchCountry {
            var country: ApiCountry? = null
            var message: String? = null
            var onExecute: List<ApiSideEffect>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // An absent key leaves onExecute as null, and that null goes straight to the
                    // constructor. If the key repeats, the last value wins.
                    0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    1 -> {
                        country = apiCountryAdapter.fromJson(reader)
                        // A JSON null fails immediately with the property name and the reader
                        // path, before the rest of the object is read.
                        if (country == null) {
                            throw Util.unexpectedNull("country", "country", reader)
                        }
                    }
                    2 -> {
                        message = stringAdapter.fromJson(reader)
                        if (message == null) {
                            throw Util.unexpectedNull("message", "message", reader)
                        }
                    }
                    -1 -> {
                        // An unmatched name is not consumed by selectName, so both the name and
                        // its value are skipped.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // A key that never appeared is reported only here, after endObject, through
            // missingProperty.
            return ApiAction.ApiSwitchCountry(
                onExecute = onExecute,
                country = country ?: throw Util.missingProperty(
                    "country",
                    "country",
                    reader,
                ),
                message = message ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader,
                ),
            )
        }

        override fun toJson(writer: JsonWriter, value_: ApiAction.ApiSwitchCountry?) {
            // Null values are rejected here. A caller that needs null written must wrap this
            // adapter with nullSafe.
            if (value_ == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
                )
            }
            writer.beginObject()
            writer.name("onExecute")
            nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
            writer.name("country")
            // country is non-null on the model, so its adapter always receives a value.
            apiCountryAdapter.toJson(writer, value_.country)
            writer.name("message")
            stringAdapter.toJson(writer, value_.message)
            writer.endObject()
        }

        /**
         * 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for the
         * parenthesis.
         */
        override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiSwitchCountry").append(')')
        }
    }
