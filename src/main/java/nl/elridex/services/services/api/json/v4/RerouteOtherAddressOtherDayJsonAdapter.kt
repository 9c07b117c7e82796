/*
 * Reads and writes a RerouteOtherAddressOtherDay as a JSON object with three required keys:
 * "timeTable", a list of items, plus "evening" and "standard", which share one
 * RerouteOptionVariant adapter. Reading fails in two distinct ways. An explicit JSON null throws
 * Util.unexpectedNull as soon as it is read, while a key that never appears throws
 * Util.missingProperty only after the object has been fully consumed. Unknown keys are skipped.
 * Writing emits the three keys in a fixed order, whatever order they had on input.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RerouteOtherAddressOtherDayJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteOtherAddressOtherDay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeTable", "evening", "standard")

  /**
   * Types.newParameterizedType builds the List<RerouteOtherAddressOtherDayItem> type, so Moshi
   * returns an adapter that reads each element as an item, not a raw list.
   */
  private val listOfRerouteOtherAddressOtherDayItemAdapter: JsonAdapter<List<RerouteOtherAddressOtherDayItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RerouteOtherAddressOtherDayItem::class.java), emptySet(), "timeTable")

  /**
   * One adapter instance serves both "evening" and "standard", because both fields have the same
   * type.
   */
  private val rerouteOptionVariantAdapter: JsonAdapter<RerouteOptionVariant> =
      moshi.adapter(RerouteOptionVariant::class.java, emptySet(), "evening")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RerouteOtherAddressOtherDay").append(')') }

  public override fun fromJson(reader: JsonReader): RerouteOtherAddressOtherDay {
    var timeTable: List<RerouteOtherAddressOtherDayItem>? = null
    var evening: RerouteOptionVariant? = null
    var standard: RerouteOptionVariant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"timeTable":null} throws here while reading, whereas {} throws
        // missingProperty only after endObject.
        0 ->
            timeTable = listOfRerouteOtherAddressOtherDayItemAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("timeTable", "timeTable", reader)

        1 ->
            evening = rerouteOptionVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evening",
                "evening", reader)

        2 ->
            standard = rerouteOptionVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard",
                "standard", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run left to right, so for {} only the missing timeTable is reported; a valid
    // timeTable with no "evening" reports evening next.
    return RerouteOtherAddressOtherDay(
        timeTable = timeTable ?: throw Util.missingProperty("timeTable", "timeTable", reader),
        evening = evening ?: throw Util.missingProperty("evening", "evening", reader),
        standard = standard ?: throw Util.missingProperty("standard", "standard", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RerouteOtherAddressOtherDay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeTable")
    listOfRerouteOtherAddressOtherDayItemAdapter.toJson(writer, value_.timeTable)
    writer.name("evening")
    rerouteOptionVariantAdapter.toJson(writer, value_.evening)
    writer.name("standard")
    rerouteOptionVariantAdapter.toJson(writer, value_.standard)
    writer.endObject()
  }
}
