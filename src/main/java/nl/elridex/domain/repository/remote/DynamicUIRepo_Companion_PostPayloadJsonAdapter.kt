/*
 * Converts DynamicUIRepo.Companion.PostPayload to and from a JSON object whose keys "type" and
 * "value" are both required. fromJson reads the keys in any order and ignores unknown ones. It
 * builds the payload only after the object closes. toJson writes both keys from the payload.
 */
package nl.elridex.domain.repository.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DynamicUIRepo_Companion_PostPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<DynamicUIRepo.Companion.PostPayload>() {
  /**
   * Index 0 selects "type" and index 1 selects "value" in fromJson; other names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val deeplinkRequestTypeAdapter: JsonAdapter<DynamicUIRepo.Companion.DeeplinkRequestType> =
      moshi.adapter(DynamicUIRepo.Companion.DeeplinkRequestType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): DynamicUIRepo.Companion.PostPayload {
    var type: DynamicUIRepo.Companion.DeeplinkRequestType? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, before the rest of the object
        // is read.
        0 -> {
          type = deeplinkRequestTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        1 -> {
          // Error messages use the property name "value__" alongside the JSON name "value".
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its whole value are skipped, so extra fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty; a key given twice keeps the last
    // value read.
    return DynamicUIRepo.Companion.PostPayload(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DynamicUIRepo.Companion.PostPayload?) {
    // A null payload throws instead of writing JSON null; callers needing that must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    deeplinkRequestTypeAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("DynamicUIRepo.Companion.PostPayload").append(')') }}
