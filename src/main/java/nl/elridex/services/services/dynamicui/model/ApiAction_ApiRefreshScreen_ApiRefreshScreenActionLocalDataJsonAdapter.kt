/*
 * Reads and writes ApiRefreshScreenActionLocalData, which carries nothing in JSON: fromJson
 * consumes and discards a whole object and returns a new instance, and toJson writes an empty
 * object.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ApiAction_ApiRefreshScreen_ApiRefreshScreenActionLocalDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAction.ApiRefreshScreen.ApiRefreshScreenActionLocalData>() {
  /**
   * With no names registered, selectName returns -1 for every key, so every member is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  @Volatile
  private var constructorRef:
      Constructor<ApiAction.ApiRefreshScreen.ApiRefreshScreenActionLocalData>? = null

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiRefreshScreen.ApiRefreshScreenActionLocalData").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAction.ApiRefreshScreen.ApiRefreshScreenActionLocalData {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result never depends on the input, and any keys in it are lost.
    return ApiAction.ApiRefreshScreen.ApiRefreshScreenActionLocalData()
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiRefreshScreen.ApiRefreshScreenActionLocalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output is always an empty object, whatever state the value holds.
    writer.endObject()
  }
}
