/*
 * Converts ApiAction.ApiIconButton to and from a JSON object with two required keys, icon and
 * contentDescription. Each value is handled by an adapter obtained from Moshi at construction.
 * With no defaults to apply, the object is always built through its plain constructor.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiAction_ApiIconButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiIconButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "contentDescription")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java,
      emptySet(), "icon")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * A capacity of 45 is the exact length of "GeneratedJsonAdapter(ApiAction.ApiIconButton)".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiIconButton").append(')') }

  override fun fromJson(reader: JsonReader): ApiAction.ApiIconButton {
    var icon: ApiIcon? = null
    var contentDescription: ContentDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key fails immediately with unexpectedNull, naming that
        // key.
        0 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        1 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is detected only here, after endObject, so the reader has already consumed the
    // whole object when missingProperty is thrown.
    return ApiAction.ApiIconButton(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiIconButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    apiIconAdapter.toJson(writer, value_.icon)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
