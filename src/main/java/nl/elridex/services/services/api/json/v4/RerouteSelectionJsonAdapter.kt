/*
 * Converts a RerouteSelection to and from a JSON object with one required key, "rerouteState",
 * passing the value itself to the RerouteState adapter from the Moshi instance. Reading rejects an
 * explicit null at once, and an absent key once the object has closed. Writing emits just that
 * key.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RerouteSelectionJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteSelection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rerouteState")

  /**
   * Unless the Moshi instance registers its own adapter for it, RerouteState is matched by
   * constant name, such as "BeforeSorting".
   */
  private val rerouteStateAdapter: JsonAdapter<RerouteState> =
      moshi.adapter(RerouteState::class.java, emptySet(), "rerouteState")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RerouteSelection").append(')') }

  /**
   * If "rerouteState" repeats, the last value wins; other keys are ignored.
   */
  public override fun fromJson(reader: JsonReader): RerouteSelection {
    var rerouteState: RerouteState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            rerouteState = rerouteStateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("rerouteState", "rerouteState", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // With {} the loop ends with rerouteState still null, so the missingProperty check below
    // throws. {"rerouteState":null} has already thrown unexpectedNull inside the loop.
    reader.endObject()
    return RerouteSelection(
        rerouteState = rerouteState ?: throw Util.missingProperty("rerouteState", "rerouteState",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RerouteSelection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rerouteState")
    rerouteStateAdapter.toJson(writer, value_.rerouteState)
    writer.endObject()
  }
}
