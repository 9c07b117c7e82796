/*
 * Converts ApiAvailableDay to and from a JSON object with the keys day, contentDescription and
 * hours, passing each value to a Moshi adapter fetched once when the adapter is constructed.
 * Reading collects fields into nullable locals in whatever order they arrive and builds the object
 * only after the closing brace, so a null or absent field throws rather than producing a partial
 * day.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiPopularHoursDay_ApiAvailableDayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPopularHoursDay.ApiAvailableDay>() {

    override fun toString() = "GeneratedJsonAdapter(ApiPopularHoursDay.ApiAvailableDay)"

    override fun fromJson(reader: JsonReader): ApiPopularHoursDay.ApiAvailableDay {
        var day: String? = null
        var contentDescription: ContentDescription? = null
        var hours: List<ApiPopularHoursHour>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options (0 for day, 2 for hours) or -1 for
            // any other key; a repeated key just overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> day = stringAdapter.fromJson(reader) ?: throw unexpectedNull("day", "day", reader)
                1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                    ?: throw unexpectedNull("contentDescription", "contentDescription", reader)
                2 -> hours = listOfApiPopularHoursHourAdapter.fromJson(reader) ?: throw unexpectedNull("hours", "hours", reader)
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after the whole object is read; for example
        // {"day":"Mon","hours":[]} is read fully and then fails on contentDescription.
        return ApiPopularHoursDay.ApiAvailableDay(
            day = day ?: throw missingProperty("day", "day", reader),
            contentDescription = contentDescription ?: throw missingProperty("contentDescription", "contentDescription", reader),
            hours = hours ?: throw missingProperty("hours", "hours", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPopularHoursDay.ApiAvailableDay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        stringAdapter.toJson(writer, value_.day)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.name("hours")
        listOfApiPopularHoursHourAdapter.toJson(writer, value_.hours)
        writer.endObject()
    }

    /**
     * The order here fixes the indices matched in fromJson, so reordering it means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "contentDescription", "hours")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "day")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    private val listOfApiPopularHoursHourAdapter: JsonAdapter<List<ApiPopularHoursHour>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiPopularHoursHour::class.java), emptySet(), "hours")
}
