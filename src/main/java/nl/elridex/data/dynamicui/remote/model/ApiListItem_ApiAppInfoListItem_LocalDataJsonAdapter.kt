/*
 * Converts the LocalData of an app-info list item to and from a JSON object holding two string
 * fields. fromJson matches each key against options by index and skips unknown keys. It builds the
 * value only after the object closes. toJson always writes both fields in the same fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiListItem.ApiAppInfoListItem
import java.io.IOException

public class ApiListItem_ApiAppInfoListItem_LocalDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAppInfoListItem.LocalData>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the branches 0 and 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appVersionName",
      "appVersionCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appVersionName")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiAppInfoListItem.LocalData {
    var appVersionName: String? = null
    var appVersionCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields are required and non-null. An explicit JSON null fails here while reading,
        // whereas an absent key fails later in the constructor call; for example
        // {"appVersionName":"1.0"} throws missingProperty for appVersionCode.
        0 -> appVersionName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appVersionName", "appVersionName", reader)
        1 -> appVersionCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appVersionCode", "appVersionCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAppInfoListItem.LocalData(
        appVersionName = appVersionName ?: throw Util.missingProperty("appVersionName",
            "appVersionName", reader),
        appVersionCode = appVersionCode ?: throw Util.missingProperty("appVersionCode",
            "appVersionCode", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiAppInfoListItem.LocalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appVersionName")
    stringAdapter.toJson(writer, value_.appVersionName)
    writer.name("appVersionCode")
    stringAdapter.toJson(writer, value_.appVersionCode)
    writer.endObject()
  }

  /**
   * The argument only sets the builder's starting capacity; it does not limit the output.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiListItem.ApiAppInfoListItem.LocalData")
      append(')')
    }
}
