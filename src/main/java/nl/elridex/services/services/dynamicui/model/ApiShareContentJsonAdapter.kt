/*
 * Converts ApiShareContent to and from JSON with the keys type, value and loginRequired. type and
 * value must be present and non-null: an explicit null fails at once with unexpectedNull, and an
 * absent key fails with missingProperty after the object is consumed. loginRequired is read
 * through a boxed Boolean adapter, so a JSON null and a missing key both leave it null without
 * error. toJson writes all three names in fixed order and rejects a null value.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiShareContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiShareContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "loginRequired")

  private val apiShareContentTypeAdapter: JsonAdapter<ApiShareContentType> =
      moshi.adapter(ApiShareContentType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * javaObjectType requests the adapter for boxed java.lang.Boolean, which accepts JSON null,
   * unlike the primitive boolean adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "loginRequired")

  override fun fromJson(reader: JsonReader): ApiShareContent {
    var type: ApiShareContentType? = null
    var value_: String? = null
    var loginRequired: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Strings that match no ApiShareContentType are handled by whatever adapter Moshi
          // supplies for that type.
          type = apiShareContentTypeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        // loginRequired has no null check, so an explicit null is kept and simply overwrites any
        // earlier value.
        2 -> loginRequired = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its full value, nested content included, are both skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = ApiShareContent(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        loginRequired = loginRequired
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ApiShareContent?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    apiShareContentTypeAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("loginRequired")
    nullableBooleanAdapter.toJson(writer, value_.loginRequired)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(ApiShareContent): 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiShareContent").append(')')
    }
}
