/*
 * Reads and writes ApiAction.ApiSwitchCountry as a JSON object with the keys onExecute, country
 * and message. Each value goes through a Moshi adapter that is fetched once, when this adapter is
 * built. fromJson matches key names against the options table, keeps the values in locals, and
 * builds the object only after endObject. toJson writes the same three keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiAction_ApiSwitchCountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAction.ApiSwitchCountry>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, and the when branches below rely on
     * that order, so reordering the names alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "country", "message")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(),
            "onExecute"
        )

    private val apiCountryAdapter: JsonAdapter<ApiCountry> =
        moshi.adapter(ApiCountry::class.java, emptySet(), "country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ApiAction.ApiSwitchCountry {
        var _reader = reader
        _reader.beginObject()
        var onExecute: List<ApiSideEffect>? = null
        var country: ApiCountry? = null
        var message: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> onExecute = nullableListOfApiSideEffectAdapter.fromJson(_reader)
                // An explicit JSON null for country or message throws here, while onExecute
                // accepts null because its list adapter is nullable.
                1 -> country = apiCountryAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("country", "country", _reader)
                2 -> message = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("message", "message", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A key that never appeared leaves its local null, so a missing country or message throws
        // missingProperty while a missing onExecute stays null; for repeated keys the last value
        // wins.
        return ApiAction.ApiSwitchCountry(
            onExecute = onExecute,
            country = country ?: throw Util.missingProperty("country", "country", _reader),
            message = message ?: throw Util.missingProperty("message", "message", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiSwitchCountry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("country")
        apiCountryAdapter.toJson(writer, value_.country)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiSwitchCountry").append(')')
    }
}
