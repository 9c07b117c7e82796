/*
 * Converts ApiShipmentWidgetFooter to and from JSON, where title and url are both required.
 * Reading keeps each field in a nullable local and fails at once on an explicit JSON null. It
 * skips unknown names, and after the object closes it fails for any field that never appeared.
 * Writing emits title, then url.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiShipmentWidgetFooterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiShipmentWidgetFooter>() {

    /**
     * Index 0 is title and 1 is url, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val apiWidgetStringAdapter: JsonAdapter<ApiWidgetString> =
        moshi.adapter(ApiWidgetString::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(ApiShipmentWidgetFooter)"

    override fun fromJson(reader: JsonReader): ApiShipmentWidgetFooter {
        reader.beginObject()
        // Null here only means the name has not appeared yet, because the branch that reads the
        // field rejects a JSON null. A repeated name overwrites the earlier value.
        var title: ApiWidgetString? = null
        var url: String? = null

        while (reader.hasNext()) {
            @Suppress("COVERAGE_IS_NOT_FULL")
            when (reader.selectName(options)) {
                0 -> title = apiWidgetStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check comes after endObject: for {"url":"x"} title is still null, so
        // missingProperty reports title.
        return ApiShipmentWidgetFooter(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiShipmentWidgetFooter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        apiWidgetStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
