/*
 * Converts RerouteOtherAddressOtherDayItem to and from a JSON object keyed date, standard and
 * evening. Because standard and evening share a type, a single RerouteOtherAddressOtherDayItemTime
 * adapter serves both. date goes through an OffsetDateTime adapter, which the Moshi instance has
 * to supply. Reading skips unknown keys and lets standard or evening be missing or null. A null or
 * missing date makes it throw.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class RerouteOtherAddressOtherDayItemJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteOtherAddressOtherDayItem>() {
    /**
     * Index order must match fromJson: 0 is date, 1 is standard, 2 is evening.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "standard", "evening")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(),
            "date")

    /**
     * Shared by standard and evening; the field name passed here is only standard's.
     */
    private val nullableRerouteOtherAddressOtherDayItemTimeAdapter: JsonAdapter<RerouteOtherAddressOtherDayItemTime?> = moshi.adapter(RerouteOtherAddressOtherDayItemTime::class.java,
            emptySet(), "standard")

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("RerouteOtherAddressOtherDayItem").append(')')
        }


    override fun fromJson(reader: JsonReader): RerouteOtherAddressOtherDayItem {
        // Kept nullable during the loop so that a date key that never appears can be caught after
        // the object ends.
        var date: OffsetDateTime? = null
        var standard: RerouteOtherAddressOtherDayItemTime? = null
        var evening: RerouteOtherAddressOtherDayItemTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails at once, before the rest of the object is read; for
                    // example, {"date":null} throws here.
                    date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                            "date", reader)
                }
                1 -> {
                    standard = nullableRerouteOtherAddressOtherDayItemTimeAdapter.fromJson(reader)
                }
                2 -> {
                    evening = nullableRerouteOtherAddressOtherDayItemTimeAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A date key that never appeared fails here, after the whole object was consumed; for
        // example, {"standard":null} arrives with date still null.
        return RerouteOtherAddressOtherDayItem(
                date = date ?: throw Util.missingProperty("date", "date", reader),
                standard = standard,
                evening = evening
        )
    }

    override fun toJson(writer: JsonWriter, value_: RerouteOtherAddressOtherDayItem?) {
        // Null input is rejected; wrap with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written; a null standard or evening is handed to the shared
        // adapter as is.
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value_.date)
        writer.name("standard")
        nullableRerouteOtherAddressOtherDayItemTimeAdapter.toJson(writer, value_.standard)
        writer.name("evening")
        nullableRerouteOtherAddressOtherDayItemTimeAdapter.toJson(writer, value_.evening)
        writer.endObject()
    }
}
