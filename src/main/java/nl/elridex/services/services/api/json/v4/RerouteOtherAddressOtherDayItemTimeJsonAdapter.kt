/*
 * Converts a JSON object with the optional keys "from", "to" and "costs" to a
 * RerouteOtherAddressOtherDayItemTime and back, using adapters taken from the given Moshi
 * instance. Both timestamps go through one shared OffsetDateTime adapter. When reading, any key
 * that is absent or null simply leaves its field null, and no key is required. When writing, the
 * three names are always written in the fixed order from, to, costs.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.OffsetDateTime

public class RerouteOtherAddressOtherDayItemTimeJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteOtherAddressOtherDayItemTime>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, or -1 for any other name, and the
   * when below depends on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "costs")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "from")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null can come back as a
   * null Int rather than failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "costs")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RerouteOtherAddressOtherDayItemTime").append(')') }

  /**
   * If a key repeats, the later value overwrites the earlier one, so {"costs":3,"costs":5} yields
   * costs 5.
   */
  public override fun fromJson(reader: JsonReader): RerouteOtherAddressOtherDayItemTime {
    var from: OffsetDateTime? = null
    var to: OffsetDateTime? = null
    var costs: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            from = nullableOffsetDateTimeAdapter.fromJson(reader)

        1 ->
            to = nullableOffsetDateTimeAdapter.fromJson(reader)

        2 ->
            costs = nullableIntAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name, or the next hasNext/selectName call
          // would land on a value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RerouteOtherAddressOtherDayItemTime(
        from = from,
        to = to,
        costs = costs
    )
  }

  /**
   * Whether a null field appears as JSON null or is dropped depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RerouteOtherAddressOtherDayItemTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.from)
    writer.name("to")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.to)
    writer.name("costs")
    nullableIntAdapter.toJson(writer, value_.costs)
    writer.endObject()
  }
}
