/*
 * Converts ApiEmptyDay to and from a JSON object with the keys day, contentDescription, text and
 * image. Field adapters are fetched from Moshi once at construction, and the string adapter serves
 * both day and text. Decoding accepts keys in any order, skips unknown ones, and requires all four
 * to be present and non-null, naming the field that failed.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiPopularHoursDay_ApiEmptyDayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPopularHoursDay.ApiEmptyDay>() {

    /**
     * A key's position in this list is what selectName returns, and the when branches in fromJson
     * rely on it: text is 2, image is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "day",
        "contentDescription",
        "text",
        "image"
    )
    /**
     * Shared by day and text; the last argument only names the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "day")
    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")
    private val apiImageAdapter: JsonAdapter<ApiImage> =
        moshi.adapter(ApiImage::class.java, emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPopularHoursDay.ApiEmptyDay)"

    override fun fromJson(reader: JsonReader): ApiPopularHoursDay.ApiEmptyDay {
        var day: String? = null
        var contentDescription: ContentDescription? = null
        var text: String? = null
        var image: ApiImage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key matching none of the options yields -1; a duplicate key replaces the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> day = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("day", "day", reader)

                1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                    ?: throw unexpectedNull("contentDescription", "contentDescription", reader)

                2 -> text = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("text", "text", reader)

                3 -> image = apiImageAdapter.fromJson(reader)
                    ?: throw unexpectedNull("image", "image", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only after endObject; for example, an object with day,
        // contentDescription and text but no image is read fully, then throws missingProperty for
        // image.
        return ApiPopularHoursDay.ApiEmptyDay(
            day = day ?: throw missingProperty("day", "day", reader),
            contentDescription = contentDescription ?: throw missingProperty(
                "contentDescription",
                "contentDescription",
                reader
            ),
            text = text ?: throw missingProperty("text", "text", reader),
            image = image ?: throw missingProperty("image", "image", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPopularHoursDay.ApiEmptyDay?) {
        // Only non-null values are written; nullable ones must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("day")
        stringAdapter.toJson(writer, value_.day)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("image")
        apiImageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
