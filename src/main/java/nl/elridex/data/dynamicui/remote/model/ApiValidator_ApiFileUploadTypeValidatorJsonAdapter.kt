/*
 * Converts the file-type validator between its JSON object and the model. fromJson gathers
 * "message" and the "allowedTypes" string array into nullable locals as they arrive, and builds
 * the validator only after endObject. toJson writes the message and then the whole list. Both
 * adapters are taken from the Moshi instance; the list adapter is requested for List<String>, so
 * it reads a JSON array.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes an ApiFileUploadTypeValidator object; both fields are required and neither may
 * be JSON null.
 */
class ApiValidator_ApiFileUploadTypeValidatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiValidator.ApiFileUploadTypeValidator>() {
  /**
   * Index 0 is "message" and 1 is "allowedTypes"; the when in fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "allowedTypes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Parameterized type is needed so each list element is read as a String.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "allowedTypes")

  /**
   * Example: {"message":"m","allowedTypes":["image/png"]} gives a validator with one allowed type,
   * while the same object without allowedTypes throws a missing property error.
   */
  override fun fromJson(reader: JsonReader): ApiValidator.ApiFileUploadTypeValidator {
    var message: String? = null
    var allowedTypes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "message", 1 is "allowedTypes", -1 any other name.
      when (reader.selectName(options)) {
        // A repeated "message" key overwrites the earlier value, so the last one wins.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // An explicit null list is rejected; an empty array is accepted as an empty list.
        1 -> allowedTypes = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allowedTypes", "allowedTypes", reader)
        -1 -> {
          // Skipping both name and value keeps the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields may arrive in any order; completeness is checked only once the object has ended.
    return ApiValidator.ApiFileUploadTypeValidator(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        allowedTypes = allowedTypes ?: throw Util.missingProperty("allowedTypes", "allowedTypes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiValidator.ApiFileUploadTypeValidator?) {
    // Writing null is rejected here; a nullable adapter has to wrap this one.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("allowedTypes")
    // The list is written as a JSON array that keeps its own element order.
    listOfStringAdapter.toJson(writer, value.allowedTypes)
    writer.endObject()
  }

  /**
   * The capacity 61 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 39 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ApiValidator.ApiFileUploadTypeValidator").append(')')
  }
}
