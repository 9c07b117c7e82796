/*
 * Converts ReroutingTimeframe to and from a JSON object via Moshi, reusing one OffsetDateTime
 * adapter for both from and to, and a nullable Int adapter for costs. fromJson collects values by
 * option index into nullable locals. It builds the object only after endObject, so the
 * required-field checks run once the whole object has been read. toJson emits the three keys in a
 * fixed order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import org.threeten.bp.OffsetDateTime

class ReroutingTimeframeJsonAdapter(moshi: Moshi) : JsonAdapter<ReroutingTimeframe>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "costs")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
      OffsetDateTime::class.java, emptySet(), "from")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "costs")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReroutingTimeframe").append(')') }

  override fun fromJson(reader: JsonReader): ReroutingTimeframe {
    reader.beginObject()
    var from: OffsetDateTime? = null
    var to: OffsetDateTime? = null
    var costs: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for from or to fails at once via Util.unexpectedNull, rather than
        // waiting for the constructor.
        0 -> from = offsetDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("from", "from", reader)

        1 -> to = offsetDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("to", "to", reader)

        // costs may be null or absent; both cases end as a null property.
        2 -> costs = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReroutingTimeframe(
        from = from ?: throw Util.missingProperty("from", "from", reader),
        to = to ?: throw Util.missingProperty("to", "to", reader),
        costs = costs
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReroutingTimeframe?) {
    if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("from")
    offsetDateTimeAdapter.toJson(writer, value_.from)
    writer.name("to")
    offsetDateTimeAdapter.toJson(writer, value_.to)
    writer.name("costs")
    nullableIntAdapter.toJson(writer, value_.costs)
    writer.endObject()
  }
}
