/*
 * Maps ApiAddressSearchField to and from a JSON object with two required keys, icon and
 * placeholder. They are read through an ApiIcon adapter and a String adapter taken from Moshi when
 * this adapter is built. fromJson collects both into nullable locals and builds the object only
 * after the closing brace, so an absent or null value is rejected. toJson always writes both keys
 * in the same order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAddressSearchFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAddressSearchField>() {

    /**
     * selectName returns 0 for icon and 1 for placeholder, which matches the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "placeholder")

    private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "placeholder")

    override fun fromJson(reader: JsonReader): ApiAddressSearchField {
        var _reader = reader
        _reader.beginObject()
        var icon: ApiIcon? = null
        var placeholder: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit null for either key throws unexpectedNull right away, naming the
                // property and the reader's current path.
                0 -> icon = apiIconAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("icon", "icon", _reader)
                1 -> placeholder = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("placeholder", "placeholder", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A key that never appeared leaves its local null and triggers missingProperty; unknown
        // keys were skipped and have no effect on the result.
        return ApiAddressSearchField(
            icon = icon ?: throw Util.missingProperty("icon", "icon", _reader),
            placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAddressSearchField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        apiIconAdapter.toJson(writer, value_.icon)
        writer.name("placeholder")
        stringAdapter.toJson(writer, value_.placeholder)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiAddressSearchField").append(')')
    }
}
