/*
 * Converts JSON objects to and from ApiListItem.ApiAppInfoListItem.LocalData with Moshi. fromJson
 * reads two required string keys through one shared string adapter, rejects an explicit null with
 * unexpectedNull and an absent key with missingProperty, and skips unknown keys. toJson writes
 * both fields back under the same names. No field has a default, so no mask or reflected
 * constructor is needed.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiListItem_ApiAppInfoListItem_LocalDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiAppInfoListItem.LocalData>() {
  /**
   * selectName returns 0 for appVersionName, 1 for appVersionCode and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appVersionName",
      "appVersionCode")

  /**
   * Used for both fields, which are both non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appVersionName")

  override fun fromJson(reader: JsonReader): ApiListItem.ApiAppInfoListItem.LocalData {
    var appVersionName: String? = null
    var appVersionCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails at once instead of being stored.
        0 -> appVersionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersionName", "appVersionName", reader)
        1 -> appVersionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersionCode", "appVersionCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value must be consumed so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty throws here.
    return ApiListItem.ApiAppInfoListItem.LocalData(
        appVersionName = appVersionName ?: throw Util.missingProperty("appVersionName", "appVersionName", reader),
        appVersionCode = appVersionCode ?: throw Util.missingProperty("appVersionCode", "appVersionCode", reader)
    )
  }

  /**
   * A null value throws; nullSafe() is needed to write null.
   */
  override fun toJson(writer: JsonWriter, localDataData: ApiListItem.ApiAppInfoListItem.LocalData?) {
    if (localDataData == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appVersionName")
    stringAdapter.toJson(writer, localDataData.appVersionName)
    writer.name("appVersionCode")
    stringAdapter.toJson(writer, localDataData.appVersionCode)
    writer.endObject()
  }

  /**
   * 62 is the exact result length: 21 for the prefix, 40 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiAppInfoListItem.LocalData").append(')')
  }
}
