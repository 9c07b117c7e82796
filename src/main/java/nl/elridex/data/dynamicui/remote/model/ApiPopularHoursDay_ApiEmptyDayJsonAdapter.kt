/*
 * Converts JSON objects to and from ApiPopularHoursDay.ApiEmptyDay using Moshi's streaming reader
 * and writer. fromJson reads names in any order into local nullable holders and hands each value
 * to a sub-adapter that was looked up once from the Moshi instance when this adapter was built. It
 * builds the object only after the whole JSON object has been consumed. All four fields are
 * required and non-null, and toJson writes them back in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPopularHoursDay_ApiEmptyDayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPopularHoursDay.ApiEmptyDay>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson depend
     * on that order. Reordering the list without changing the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "contentDescription", "text", "image")
    /**
     * One String adapter serves both day and text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "day")
    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")
    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ApiPopularHoursDay.ApiEmptyDay {
        var day: String? = null
        var contentDescription: ApiContentDescription? = null
        var text: String? = null
        var image: ApiImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field fails at once with unexpectedNull, while a repeated
                // name simply overwrites the earlier value.
                0 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                1 -> contentDescription =
                    apiContentDescriptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                2 -> text =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                3 -> image =
                    apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so an absent field is reported through
        // missingProperty rather than unexpectedNull. When several fields are absent, the first
        // one in argument order, day, is reported.
        return ApiPopularHoursDay.ApiEmptyDay(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            contentDescription =
                contentDescription
                    ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiPopularHoursDay.ApiEmptyDay?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        stringAdapter.toJson(writer, value.day)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("image")
        apiImageAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPopularHoursDay.ApiEmptyDay)"
}
