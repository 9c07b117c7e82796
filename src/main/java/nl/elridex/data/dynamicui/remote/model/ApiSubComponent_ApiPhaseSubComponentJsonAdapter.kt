/*
 * Converts phase sub-component objects to and from JSON through Moshi delegate adapters. fromJson
 * reads keys by index against the options table. message, phaseCount and contentDescription must
 * be present and non-null, while activePhaseIndex and activePhaseState fall back to null when they
 * are absent or null. The object is built by a direct constructor call after the closing brace,
 * with no default handling. toJson emits all five keys in a fixed order and writes JSON null for
 * unset optional fields.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSubComponent_ApiPhaseSubComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSubComponent.ApiPhaseSubComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "phaseCount",
      "activePhaseIndex", "activePhaseState", "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * phaseCount uses the primitive int adapter, while activePhaseIndex below uses the boxed type
   * from javaObjectType so that it can carry null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "phaseCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activePhaseIndex")

  private val nullableApiPhaseStateAdapter: JsonAdapter<ApiPhaseState?> =
      moshi.adapter(ApiPhaseState::class.java, emptySet(), "activePhaseState")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  public override fun fromJson(reader: JsonReader): ApiSubComponent.ApiPhaseSubComponent {
    var message: String? = null
    var phaseCount: Int? = null
    var activePhaseIndex: Int? = null
    var activePhaseState: ApiPhaseState? = null
    var contentDescription: ApiContentDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // phaseCount is held as Int? only so that absence can be detected after the loop; a JSON
        // null throws here.
        1 -> phaseCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phaseCount",
            "phaseCount", reader)
        // A missing key and an explicit null both leave activePhaseIndex null.
        2 -> activePhaseIndex = nullableIntAdapter.fromJson(reader)
        3 -> activePhaseState = nullableApiPhaseStateAdapter.fromJson(reader)
        4 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole unknown value, nested or not, so the next hasNext sees a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values pass through as read, so activePhaseIndex is not compared with phaseCount here.
    return ApiSubComponent.ApiPhaseSubComponent(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        phaseCount = phaseCount ?: throw Util.missingProperty("phaseCount", "phaseCount", reader),
        activePhaseIndex = activePhaseIndex,
        activePhaseState = activePhaseState,
        contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSubComponent.ApiPhaseSubComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("phaseCount")
    intAdapter.toJson(writer, value_.phaseCount)
    writer.name("activePhaseIndex")
    nullableIntAdapter.toJson(writer, value_.activePhaseIndex)
    writer.name("activePhaseState")
    nullableApiPhaseStateAdapter.toJson(writer, value_.activePhaseState)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }

  /**
   * Capacity 58 is the exact label length: 21 for the prefix, 36 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ApiSubComponent.ApiPhaseSubComponent").append(')')
    }
}
