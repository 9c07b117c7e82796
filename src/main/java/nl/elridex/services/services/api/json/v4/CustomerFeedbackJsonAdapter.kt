/*
 * Converts CustomerFeedback to and from a JSON object with four required fields, using Moshi.
 * fromJson accepts the names in any order by matching them against options by index, and it skips
 * names it does not know. It rejects an explicit JSON null for any field straight away, and after
 * the object closes it raises a missing-property error for any field that never appeared. toJson
 * refuses a null value and writes the four fields in a fixed order. stringAdapter serves both URL
 * fields.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackStatus

class CustomerFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerFeedback>() {
  /**
   * Each name's position here is its case number in the when inside fromJson, so reordering these
   * strings changes which variable each value is stored in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showFeedbackOptions",
      "feedbackStatus", "negativeFeedbackUrl", "positiveFeedbackUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "showFeedbackOptions")

  private val shipmentFeedbackStatusAdapter: JsonAdapter<ShipmentFeedbackStatus> =
      moshi.adapter(ShipmentFeedbackStatus::class.java, emptySet(), "feedbackStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "negativeFeedbackUrl")

  override fun fromJson(reader: JsonReader): CustomerFeedback {
    reader.beginObject()
    var showFeedbackOptions: Boolean? = null
    var feedbackStatus: ShipmentFeedbackStatus? = null
    var negativeFeedbackUrl: String? = null
    var positiveFeedbackUrl: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, so an entry such as "extra": 1 is skipped
      // and reading carries on. A repeated known name overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here at once, while an absent key is only caught after endObject.
          showFeedbackOptions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "showFeedbackOptions", "showFeedbackOptions", reader)
        }
        1 -> {
          feedbackStatus = shipmentFeedbackStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "feedbackStatus", "feedbackStatus", reader)
        }
        2 -> {
          negativeFeedbackUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "negativeFeedbackUrl", "negativeFeedbackUrl", reader)
        }
        3 -> {
          positiveFeedbackUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "positiveFeedbackUrl", "positiveFeedbackUrl", reader)
        }
      }
    }
    reader.endObject()
    // Each elvis throws for a field that was never read. For example, an object holding only
    // feedbackStatus fails on showFeedbackOptions, which is checked first.
    return CustomerFeedback(
        showFeedbackOptions = showFeedbackOptions ?: throw Util.missingProperty(
            "showFeedbackOptions", "showFeedbackOptions", reader),
        feedbackStatus = feedbackStatus ?: throw Util.missingProperty("feedbackStatus",
            "feedbackStatus", reader),
        negativeFeedbackUrl = negativeFeedbackUrl ?: throw Util.missingProperty(
            "negativeFeedbackUrl", "negativeFeedbackUrl", reader),
        positiveFeedbackUrl = positiveFeedbackUrl ?: throw Util.missingProperty(
            "positiveFeedbackUrl", "positiveFeedbackUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerFeedback?) {
    if (value_ == null) {
      // The adapter handles only non-null values. A caller that must write JSON null wraps it with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showFeedbackOptions")
    booleanAdapter.toJson(writer, value_.showFeedbackOptions)
    writer.name("feedbackStatus")
    shipmentFeedbackStatusAdapter.toJson(writer, value_.feedbackStatus)
    writer.name("negativeFeedbackUrl")
    stringAdapter.toJson(writer, value_.negativeFeedbackUrl)
    writer.name("positiveFeedbackUrl")
    stringAdapter.toJson(writer, value_.positiveFeedbackUrl)
    writer.endObject()
  }

  /**
   * The capacity 38 is the length of the result: 21 characters for the prefix, 16 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("CustomerFeedback").append(')')
  }
}
