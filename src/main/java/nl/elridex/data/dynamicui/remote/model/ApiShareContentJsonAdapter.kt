/*
 * Maps ApiShareContent to and from a JSON object with the keys type, value and loginRequired.
 * fromJson walks the object once, routes each recognised key to the adapter for its field and
 * skips the rest. It then checks that type and value were seen before building the result.
 * loginRequired is optional: absent and explicit null both leave it null, so the two cases cannot
 * be told apart after parsing. toJson writes the three keys in the same order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiShareContentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiShareContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value",
            "loginRequired")

    /**
     * This adapter comes from Moshi, so how ApiShareContentType values look in JSON depends on
     * what the Moshi instance has registered for that type.
     */
    private val apiShareContentTypeAdapter: JsonAdapter<ApiShareContentType> =
            moshi.adapter(ApiShareContentType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    /**
     * The boxed Boolean class is requested so the adapter can yield null rather than a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "loginRequired")

    override fun fromJson(reader: JsonReader): ApiShareContent {
        var type: ApiShareContentType? = null
        var value_: String? = null
        var loginRequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike loginRequired, a JSON null here fails at once instead of waiting for
                    // the missing-property check.
                    type = apiShareContentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    loginRequired = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type is reported before a missing value, since the named arguments are
        // evaluated in that order.
        return ApiShareContent(type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader), loginRequired = loginRequired)
    }

    override fun toJson(writer: JsonWriter, value_: ApiShareContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        apiShareContentTypeAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("loginRequired")
        nullableBooleanAdapter.toJson(writer, value_.loginRequired)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 prefix characters, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiShareContent").append(')')
    }
}
