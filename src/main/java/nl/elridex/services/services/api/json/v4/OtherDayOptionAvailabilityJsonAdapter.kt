/*
 * Converts OtherDayOptionAvailability to and from a JSON object with the keys timeTable, evening
 * and standard. fromJson reads the keys in any order into nullable locals, skips unknown ones and
 * builds the data class once the object ends. toJson always writes the three keys in that fixed
 * order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OtherDayOptionAvailabilityJsonAdapter(moshi: Moshi) :
        JsonAdapter<OtherDayOptionAvailability>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("timeTable" , "evening"
            , "standard" ))
    /**
     * Types.newParameterizedType describes List<DayTimeframe>, so Moshi can find an adapter for
     * the elements rather than for a raw list.
     */
    private val nullableListOfDayTimeframeAdapter: JsonAdapter<List<DayTimeframe>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java ,
            DayTimeframe::class.java), setOf(), "timeTable" )
    /**
     * One adapter serves both evening and standard because both fields have the
     * RerouteOptionVariant type.
     */
    private val nullableRerouteOptionVariantAdapter: JsonAdapter<RerouteOptionVariant?> =
            moshi.adapter(RerouteOptionVariant::class.java , setOf(), "evening" )

    /**
     * 48 is the exact label length: 21 prefix characters, 26 for the type name and one
     * parenthesis.
     */
    override public fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OtherDayOptionAvailability").append(')')
    }

    override public fun fromJson(reader: JsonReader): OtherDayOptionAvailability {
        var timeTable: List<DayTimeframe>? = null
        var evening: RerouteOptionVariant? = null
        var standard: RerouteOptionVariant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is timeTable, 1 is evening and 2 is standard, matching the order of the
            // options table.
            when (reader.selectName(options)) {
                0 -> timeTable = nullableListOfDayTimeframeAdapter.fromJson(reader)
                1 -> evening = nullableRerouteOptionVariantAdapter.fromJson(reader)
                2 -> standard = nullableRerouteOptionVariantAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtherDayOptionAvailability(
            timeTable = timeTable,
            evening = evening,
            standard = standard
        )
    }

    override public fun toJson(writer: JsonWriter, value_: OtherDayOptionAvailability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeTable")
        nullableListOfDayTimeframeAdapter.toJson(writer, value_.timeTable)
        writer.name("evening")
        nullableRerouteOptionVariantAdapter.toJson(writer, value_.evening)
        writer.name("standard")
        nullableRerouteOptionVariantAdapter.toJson(writer, value_.standard)
        writer.endObject()
    }
}
