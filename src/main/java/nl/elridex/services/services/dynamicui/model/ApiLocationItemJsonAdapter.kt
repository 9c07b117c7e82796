/*
 * Converts an ApiLocationItem to and from a JSON object with five required fields. The constructor
 * asks the Moshi instance for one delegate adapter per field type. fromJson matches each key
 * against a fixed options table, decodes the value with the matching delegate, and builds the item
 * only after the object closes. toJson always writes all five keys in the same order. Title and
 * description share one String adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiLocationItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLocationItem>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title",
      "description", "action", "contentDescription")

  private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java,
      emptySet(), "icon")

  /**
   * This adapter is also used for description, because both fields are strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  override fun fromJson(reader: JsonReader): ApiLocationItem {
    reader.beginObject()
    // Every local starts as null so that a key the input never contained can be told apart after
    // the loop.
    var icon: ApiIcon? = null
    var title: String? = null
    var description: String? = null
    var action: ApiAction? = null
    var contentDescription: ContentDescription? = null
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for a name that is not listed; if a
      // key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a present key fails here with unexpectedNull; an absent key is caught
        // later with missingProperty.
        0 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> action = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        4 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value lets unknown keys, even nested ones, pass
          // without breaking the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so {"title":"x"} reports icon as the missing field first.
    return ApiLocationItem(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description",
            "description", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiLocationItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    apiIconAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("action")
    apiActionAdapter.toJson(writer, value_.action)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }

  /**
   * The capacity is the exact text length: 21 characters for the prefix, plus 15 for
   * ApiLocationItem, plus 1 for the closing parenthesis, gives 37.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ApiLocationItem").append(')')
  }
}
