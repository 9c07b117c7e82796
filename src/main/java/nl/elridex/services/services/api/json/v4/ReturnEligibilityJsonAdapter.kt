/*
 * Converts ReturnEligibility to and from a JSON object via Moshi, with a single Boolean adapter
 * shared by both properties. fromJson reads keys in any order into nullable locals, skips unknown
 * keys and builds the object after endObject. Both flags are required, so a null value or an
 * absent key raises an error. toJson writes both keys in a fixed order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class ReturnEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnEligibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("canReturnAtRetail",
      "pendingReturnAtRetail")

  /**
   * Shared by both flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canReturnAtRetail")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReturnEligibility").append(')') }

  override fun fromJson(reader: JsonReader): ReturnEligibility {
    reader.beginObject()
    // Locals start as null so fromJson can tell an absent key apart from a false value that was
    // read.
    var canReturnAtRetail: Boolean? = null
    var pendingReturnAtRetail: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> canReturnAtRetail = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("canReturnAtRetail", "canReturnAtRetail",
                reader)

        1 -> pendingReturnAtRetail = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pendingReturnAtRetail", "pendingReturnAtRetail",
                reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReturnEligibility(
        canReturnAtRetail = canReturnAtRetail ?: throw Util.missingProperty("canReturnAtRetail",
            "canReturnAtRetail", reader),
        pendingReturnAtRetail = pendingReturnAtRetail ?: throw
            Util.missingProperty("pendingReturnAtRetail", "pendingReturnAtRetail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReturnEligibility?) {
    // Only writes non-null values; callers with nullable values wrap this adapter in nullSafe.
    if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("canReturnAtRetail")
    booleanAdapter.toJson(writer, value_.canReturnAtRetail)
    writer.name("pendingReturnAtRetail")
    booleanAdapter.toJson(writer, value_.pendingReturnAtRetail)
    writer.endObject()
  }
}
