/*
 * Converts the maximum-length validator between its JSON object and the model. fromJson reads
 * "message" and "maxLength" into nullable locals in any order, then builds the validator after
 * endObject, so both keys must have appeared. toJson writes both keys back in a fixed order. The
 * string and int adapters are taken from the Moshi instance.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a MaxLengthValidator object; both fields are required and neither may be JSON
 * null.
 */
class ApiValidator_MaxLengthValidatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiValidator.MaxLengthValidator>() {
  /**
   * Index 0 is "message" and 1 is "maxLength"; the branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "maxLength")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Reads through JsonReader.nextInt, so 2.5 or a value beyond the Int range fails instead of
   * being rounded or wrapped.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxLength")

  override fun fromJson(reader: JsonReader): ApiValidator.MaxLengthValidator {
    var message: String? = null
    // Int? is needed so that null can mark a key that has not been seen yet; a plain Int local has
    // no such state.
    var maxLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "message", 1 is "maxLength", -1 any other name.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // An explicit null is rejected, since maxLength is a non-null Int.
        1 -> maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
            "maxLength", reader)
        -1 -> {
          // Unknown keys are skipped so extra fields never break decoding.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported as a missing property rather than defaulted.
    return ApiValidator.MaxLengthValidator(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiValidator.MaxLengthValidator?) {
    // Writing null is rejected here; a nullable adapter has to wrap this one.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("maxLength")
    intAdapter.toJson(writer, value.maxLength)
    writer.endObject()
  }

  /**
   * The capacity 53 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 31 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ApiValidator.MaxLengthValidator").append(')')
  }
}
