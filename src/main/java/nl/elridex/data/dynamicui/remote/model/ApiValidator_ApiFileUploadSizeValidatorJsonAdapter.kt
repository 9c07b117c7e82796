/*
 * Converts the file-size validator between its JSON object and the model. fromJson collects
 * "message" and "maxSize" into nullable locals in whatever order they arrive. It builds the
 * validator only after endObject, so a missing key is detected once the whole object has been
 * read. toJson writes both keys back in a fixed order, and the string and int adapters come from
 * the Moshi instance passed to the constructor.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes an ApiFileUploadSizeValidator object; both fields are required and neither may
 * be JSON null.
 */
class ApiValidator_ApiFileUploadSizeValidatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiValidator.ApiFileUploadSizeValidator>() {
  /**
   * Index 0 is "message" and 1 is "maxSize"; the branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "maxSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Reads through JsonReader.nextInt, so a fractional number such as 1.5 fails here instead of
   * being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxSize")

  override fun fromJson(reader: JsonReader): ApiValidator.ApiFileUploadSizeValidator {
    var message: String? = null
    var maxSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        // An explicit null fails immediately, unlike an absent key, which is only caught after the
        // loop.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> maxSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxSize", "maxSize",
            reader)
        -1 -> {
          // Unknown keys, including the "type" discriminator, are skipped so extra fields never
          // break decoding.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader after this object for whatever encloses
    // it.
    reader.endObject()
    // A key that never appeared leaves its local null, so the object is rejected as missing that
    // property.
    return ApiValidator.ApiFileUploadSizeValidator(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        maxSize = maxSize ?: throw Util.missingProperty("maxSize", "maxSize", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiValidator.ApiFileUploadSizeValidator?) {
    // Writing null is rejected here; a nullable adapter has to wrap this one.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("maxSize")
    intAdapter.toJson(writer, value.maxSize)
    writer.endObject()
  }

  /**
   * The capacity 61 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 39 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ApiValidator.ApiFileUploadSizeValidator").append(')')
  }
}
