/*
 * Converts ApsisDebugPreferenceModel to and from a JSON object with the keys
 * isApsisDebuggingEnabled and segments, handing each field to an adapter obtained from Moshi.
 * Reading requires both keys with non-null values and skips any other key; writing rejects a null
 * model.
 */
package nl.elridex.app.tracking.apsis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ApsisDebugPreferenceModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApsisDebugPreferenceModel>() {
  /**
   * The order of these names sets the indices selectName returns in fromJson, so it must match the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isApsisDebuggingEnabled",
      "segments")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isApsisDebuggingEnabled")

  /**
   * A parameterized Set type lets Moshi pick an adapter that also handles the ApsisSegment
   * elements.
   */
  private val setOfApsisSegmentAdapter: JsonAdapter<Set<ApsisSegment>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, ApsisSegment::class.java),
      emptySet(), "segments")

  override fun toString(): String = "GeneratedJsonAdapter(ApsisDebugPreferenceModel)"

  override fun fromJson(reader: JsonReader): ApsisDebugPreferenceModel {
    var isApsisDebuggingEnabled: Boolean? = null
    var segments: Set<ApsisSegment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isApsisDebuggingEnabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isApsisDebuggingEnabled", "isApsisDebuggingEnabled", reader)
        // If a key appears twice, the later value overwrites the earlier one.
        1 -> segments = setOfApsisSegmentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("segments", "segments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here means the key never appeared, which throws rather than falling back to a
    // default.
    return ApsisDebugPreferenceModel(
        isApsisDebuggingEnabled = isApsisDebuggingEnabled ?: throw
            Util.missingProperty("isApsisDebuggingEnabled", "isApsisDebuggingEnabled", reader),
        segments = segments ?: throw Util.missingProperty("segments", "segments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApsisDebugPreferenceModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isApsisDebuggingEnabled")
    booleanAdapter.toJson(writer, value.isApsisDebuggingEnabled)
    writer.name("segments")
    setOfApsisSegmentAdapter.toJson(writer, value.segments)
    writer.endObject()
  }
}
