/*
 * Converts ApiShipment to and from a JSON object with required icon, url, title and description
 * keys and an optional footer. Reading fills one nullable local per key while walking the object,
 * then checks the required ones when building the result; writing emits all five keys in a fixed
 * order.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiShipmentWidget_ApiShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiShipmentWidget.ApiShipment>() {

    /**
     * selectName returns each key's position here, 0 for "icon" up to 4 for "footer", matching the
     * when branches below; -1 means any other key.
     */
    private val options = JsonReader.Options.of("icon", "url", "title", "description", "footer")

    private val apiWidgetIconAdapter = moshi.adapter(ApiWidgetIcon::class.java, setOf(), "icon")

    private val stringAdapter = moshi.adapter(String::class.java, setOf(), "url")

    /**
     * One adapter serves both title and description, since they share a type.
     */
    private val apiWidgetStringAdapter = moshi.adapter(ApiWidgetString::class.java, setOf(), "title")

    private val nullableApiShipmentWidgetFooterAdapter =
        moshi.adapter(ApiShipmentWidgetFooter::class.java, setOf(), "footer")

    override fun fromJson(reader: JsonReader): ApiShipmentWidget.ApiShipment {
        reader.beginObject()
        var icon: ApiWidgetIcon? = null
        var url: String? = null
        var title: ApiWidgetString? = null
        var description: ApiWidgetString? = null
        var footer: ApiShipmentWidgetFooter? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required key rejects an explicit null at once; a repeated key overwrites
                // the earlier value.
                0 -> icon = apiWidgetIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> title = apiWidgetStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                3 -> description = apiWidgetStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )
                // Footer takes whatever the adapter returns, so "footer": null and a missing
                // footer both leave it null.
                4 -> footer = nullableApiShipmentWidgetFooterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in the order icon, url, title, description, so an object
        // missing both url and title reports url.
        return ApiShipmentWidget.ApiShipment(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            footer = footer
        )
    }

    override fun toJson(writer: JsonWriter, shipment: ApiShipmentWidget.ApiShipment?) {
        if (shipment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        apiWidgetIconAdapter.toJson(writer, shipment.icon)
        writer.name("url")
        stringAdapter.toJson(writer, shipment.url)
        writer.name("title")
        apiWidgetStringAdapter.toJson(writer, shipment.title)
        writer.name("description")
        apiWidgetStringAdapter.toJson(writer, shipment.description)
        // The footer name is always written; for a null footer the adapter receives null.
        writer.name("footer")
        nullableApiShipmentWidgetFooterAdapter.toJson(writer, shipment.footer)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiShipmentWidget.ApiShipment)"
    }
}
