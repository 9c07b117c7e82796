/*
 * Converts an available day to and from a JSON object with day, contentDescription and hours.
 * fromJson reads the keys in any order, skips unknown keys, and builds the value once the object
 * closes. toJson writes the three fields in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiPopularHoursDay.ApiAvailableDay
import java.io.IOException

public class ApiPopularHoursDay_ApiAvailableDayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAvailableDay>() {
  /**
   * The order of these names gives the indices 0, 1 and 2 that the when branches in fromJson rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "contentDescription",
      "hours")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "day")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  private val listOfApiPopularHoursHourAdapter: JsonAdapter<List<ApiPopularHoursHour>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPopularHoursHour::class.java),
      emptySet(), "hours")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiAvailableDay {
    var day: String? = null
    var contentDescription: ApiContentDescription? = null
    var hours: List<ApiPopularHoursHour>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // When this adapter is reached through the polymorphic day adapter, the "type" key is still
      // in the object, and it ends up in the -1 branch and is skipped.
      when (reader.selectName(options)) {
        // All three fields are required. A JSON null throws unexpectedNull here, while an absent
        // key throws missingProperty during construction.
        0 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        1 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        2 -> hours = listOfApiPopularHoursHourAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hours", "hours", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until endObject, so keys may arrive in any order, and a missing hours key
    // fails only at this point.
    return ApiAvailableDay(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader),
        hours = hours ?: throw Util.missingProperty("hours", "hours", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiAvailableDay?) {
    // A null value at the top level is rejected. Callers that need nulls must wrap the adapter in
    // nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.name("hours")
    listOfApiPopularHoursHourAdapter.toJson(writer, value_.hours)
    writer.endObject()
  }

  /**
   * The number only sets the builder's initial capacity.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiPopularHoursDay.ApiAvailableDay")
      append(')')
    }
}
