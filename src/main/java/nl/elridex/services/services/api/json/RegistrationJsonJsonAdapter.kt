/*
 * Reads and writes RegistrationJson as a JSON object with two required string keys, email and
 * password. fromJson collects both values while skipping unknown keys, then builds the object
 * directly. No mask or reflection is needed because the code treats both properties as required.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationJson>() {
  /**
   * Indices 0 and 1 correspond to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  /**
   * One String adapter serves both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RegistrationJson").append(')')
  }

  override fun fromJson(reader: JsonReader): RegistrationJson {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws unexpectedNull immediately, while a missing key is
        // caught after the loop by missingProperty.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationJson(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  /**
   * Writes email and then password; null input throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RegistrationJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    this.stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
