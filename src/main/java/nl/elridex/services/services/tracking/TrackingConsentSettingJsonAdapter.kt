/*
 * Reads and writes TrackingConsentSetting as a JSON object with the fields accepted and date,
 * handing each value to a Boolean or OffsetDateTime adapter obtained from Moshi. fromJson accepts
 * the fields in any order, skips unknown names, and constructs the result only after both fields
 * are seen. toJson always writes accepted before date.
 */
package nl.elridex.services.services.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import org.threeten.bp.OffsetDateTime

internal class TrackingConsentSettingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingConsentSetting>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted", "date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "accepted")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  override fun fromJson(reader: JsonReader): TrackingConsentSetting {
    var accepted: Boolean? = null
    var date: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is accepted and 1 is date, matching the order in options; a repeated field keeps
      // its last value.
      when (reader.selectName(options)) {
        // Explicit JSON nulls throw rather than leaving the field unset.
        0 -> accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
            "accepted", reader)
        1 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
            "date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing field throws, and the error names the first absent field checked, with accepted
    // checked before date.
    return TrackingConsentSetting(
        accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackingConsentSetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value_.accepted)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  /**
   * 44 is the exact length of GeneratedJsonAdapter(TrackingConsentSetting).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TrackingConsentSetting").append(')')
  }
}
