/*
 * Reads and writes RerouteStatusView as a JSON object through Moshi, using one delegate adapter
 * per field type, each built once from the Moshi instance given to the constructor. fromJson walks
 * the object's keys, matches each one against a fixed option list and hands its value to the
 * matching delegate. toJson writes the four keys in a fixed order. Every property is nullable, so
 * an absent key or a null value leaves that property null.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class RerouteStatusViewJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteStatusView>() {
  /**
   * Option indexes 0 to 3 must line up with the branches in fromJson; reordering these names
   * without the branches would send values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available", "currentSelection",
      "unavailability", "beforeFirstDeliveryAttempt")

  /**
   * Serves both available and beforeFirstDeliveryAttempt.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "available")

  private val nullableRerouteSelectionAdapter: JsonAdapter<RerouteSelection?> =
      moshi.adapter(RerouteSelection::class.java, emptySet(), "currentSelection")

  private val nullableRerouteCallToActionAdapter: JsonAdapter<RerouteCallToAction?> =
      moshi.adapter(RerouteCallToAction::class.java, emptySet(), "unavailability")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RerouteStatusView").append(')') }

  override fun fromJson(reader: JsonReader): RerouteStatusView {
    reader.beginObject()
    var available: Boolean? = null
    var currentSelection: RerouteSelection? = null
    var unavailability: RerouteCallToAction? = null
    var beforeFirstDeliveryAttempt: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> available = nullableBooleanAdapter.fromJson(reader)
        1 -> currentSelection = nullableRerouteSelectionAdapter.fromJson(reader)
        2 -> unavailability = nullableRerouteCallToActionAdapter.fromJson(reader)
        3 -> beforeFirstDeliveryAttempt = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value as the next token for selectName to misread, so
          // the value is consumed too.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no missing-property check: a key never seen leaves its local null, so {} yields a
    // view with all four properties null.
    return RerouteStatusView(
        available = available,
        currentSelection = currentSelection,
        unavailability = unavailability,
        beforeFirstDeliveryAttempt = beforeFirstDeliveryAttempt
    )
  }

  override fun toJson(writer: JsonWriter, value_: RerouteStatusView?) {
    if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("available")
    nullableBooleanAdapter.toJson(writer, value_.available)
    writer.name("currentSelection")
    nullableRerouteSelectionAdapter.toJson(writer, value_.currentSelection)
    writer.name("unavailability")
    nullableRerouteCallToActionAdapter.toJson(writer, value_.unavailability)
    writer.name("beforeFirstDeliveryAttempt")
    nullableBooleanAdapter.toJson(writer, value_.beforeFirstDeliveryAttempt)
    writer.endObject()
  }
}
