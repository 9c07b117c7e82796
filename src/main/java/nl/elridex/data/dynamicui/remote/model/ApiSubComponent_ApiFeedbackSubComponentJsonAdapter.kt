/*
 * Converts feedback sub-component objects to and from JSON through Moshi, using one delegate
 * adapter per field type, each fetched from the Moshi instance when the adapter is built. fromJson
 * walks the object's keys and matches each against the options table by index. It gathers values
 * into local nullable variables and checks only after the closing brace that title, both buttons
 * and contentDescription were present. toJson writes the same five keys in a fixed order and
 * writes style even when it is null. Both directions reject a null top-level value.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSubComponent_ApiFeedbackSubComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSubComponent.ApiFeedbackSubComponent>() {
  /**
   * The order of names here fixes the indices that selectName returns and that the when branches
   * in fromJson match, so reordering names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "positiveButton",
      "negativeButton", "contentDescription", "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * One adapter reads and writes both positiveButton and negativeButton; the field name passed is
   * only that of the first.
   */
  private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter(ApiButton::class.java,
      emptySet(), "positiveButton")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * Nullable adapter: a JSON null for style is accepted and kept as null, unlike every other field
   * in this type.
   */
  private val nullableApiFeedbackComponentStyleAdapter: JsonAdapter<ApiFeedbackComponentStyle?> =
      moshi.adapter(ApiFeedbackComponentStyle::class.java, emptySet(), "style")

  public override fun fromJson(reader: JsonReader): ApiSubComponent.ApiFeedbackSubComponent {
    var title: String? = null
    var positiveButton: ApiButton? = null
    var negativeButton: ApiButton? = null
    var contentDescription: ApiContentDescription? = null
    var style: ApiFeedbackComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, separate from
        // the missingProperty error raised after the loop when the key is absent.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> positiveButton = apiButtonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("positiveButton", "positiveButton", reader)
        2 -> negativeButton = apiButtonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("negativeButton", "negativeButton", reader)
        3 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentDescription", "contentDescription", reader)
        4 -> style = nullableApiFeedbackComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value of the unknown key, nested objects included, after
          // skipName has consumed the key, so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value because each branch simply reassigns; an absent style
    // becomes null, while any absent required key throws here.
    return ApiSubComponent.ApiFeedbackSubComponent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        positiveButton = positiveButton ?: throw Util.missingProperty("positiveButton",
            "positiveButton", reader),
        negativeButton = negativeButton ?: throw Util.missingProperty("negativeButton",
            "negativeButton", reader),
        contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader),
        style = style
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSubComponent.ApiFeedbackSubComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("positiveButton")
    apiButtonAdapter.toJson(writer, value_.positiveButton)
    writer.name("negativeButton")
    apiButtonAdapter.toJson(writer, value_.negativeButton)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.name("style")
    nullableApiFeedbackComponentStyleAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  /**
   * Capacity 61 is the exact label length: 21 characters for the prefix, 39 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ApiSubComponent.ApiFeedbackSubComponent").append(')')
    }
}
