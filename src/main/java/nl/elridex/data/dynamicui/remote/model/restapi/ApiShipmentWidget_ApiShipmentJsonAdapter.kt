/*
 * Converts a shipment entry between a JSON object and ApiShipmentWidget.ApiShipment, handing each
 * field to an adapter obtained from the Moshi instance at construction. Reading gathers the five
 * fields into local variables as keys arrive in any order, then builds the object once the closing
 * brace is consumed. Writing emits the same five keys in a fixed order. The title and description
 * fields share one adapter.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiShipmentWidget_ApiShipmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiShipmentWidget.ApiShipment>() {
    /**
     * Key order here fixes the index that selectName returns, which the when branches below rely
     * on; inserting or reordering a key shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon",
        "url", "title", "description", "footer")

    private val apiWidgetIconAdapter: JsonAdapter<ApiWidgetIcon> =
        moshi.adapter(ApiWidgetIcon::class.java, emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    private val apiWidgetStringAdapter: JsonAdapter<ApiWidgetString> =
        moshi.adapter(ApiWidgetString::class.java, emptySet(), "title")

    private val nullableApiShipmentWidgetFooterAdapter:
            JsonAdapter<ApiShipmentWidgetFooter?> =
        moshi.adapter(ApiShipmentWidgetFooter::class.java, emptySet(), "footer")

    /**
     * Capacity 51 is exactly the built text's length: 21 for the prefix, 29 for the type name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ApiShipmentWidget.ApiShipment").append(')') }

    /**
     * A key sent as JSON null fails at once through unexpectedNull, while a required key that
     * never appears fails only after endObject through missingProperty; footer accepts both cases
     * as null. A repeated key overwrites the earlier value, so its last occurrence wins.
     */
    public override fun fromJson(reader: JsonReader): ApiShipmentWidget.ApiShipment {
        var icon: ApiWidgetIcon? = null
        var url: String? = null
        var title: ApiWidgetString? = null
        var description: ApiWidgetString? = null
        var footer: ApiShipmentWidgetFooter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = apiWidgetIconAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("icon", "icon", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "url", reader)
                2 -> title = apiWidgetStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                3 -> description = apiWidgetStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                4 -> footer = nullableApiShipmentWidgetFooterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue consumes its
                    // whole value, including any nested object or array, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiShipmentWidget.ApiShipment(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description",
                    "description", reader),
            footer = footer,
        )
    }

    /**
     * Every key is written, footer included; a null footer is passed to its nullable adapter
     * rather than having its name left out here.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiShipmentWidget.ApiShipment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        apiWidgetIconAdapter.toJson(writer, value_.icon)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        apiWidgetStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        apiWidgetStringAdapter.toJson(writer, value_.description)
        writer.name("footer")
        nullableApiShipmentWidgetFooterAdapter.toJson(writer, value_.footer)
        writer.endObject()
    }
}
