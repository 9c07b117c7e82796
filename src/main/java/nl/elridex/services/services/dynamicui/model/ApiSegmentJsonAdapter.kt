/*
 * Converts ApiSegment to and from JSON with the keys title, action and contentDescription. title
 * and contentDescription are required and non-null, while action may be null or absent. fromJson
 * records in mask0 whether action appeared. If it did, the constructor is called directly.
 * Otherwise the Kotlin defaults constructor is found by reflection, cached in constructorRef and
 * called with the mask, so ApiSegment supplies its own default for action. toJson writes all three
 * names in fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSegmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiSegment>() {
  /**
   * selectName maps title to 0, action to 1, contentDescription to 2 and any other name to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action",
      "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
      moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiSegment>? = null

  override fun fromJson(reader: JsonReader): ApiSegment {
    // Bit 1 is cleared once "action" has been read, so its default is not applied.
    var mask0 = -1
    var title: String? = null
    var action: ApiAction? = null
    var contentDescription: ContentDescription? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          // There is no null check here: an explicit JSON null is kept as null and still counts as
          // present, so the default is skipped.
          action = nullableApiActionAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          contentDescription = contentDescriptionAdapter.fromJson(reader)
          if (contentDescription == null) {
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards an unknown key together with its entire value so parsing can go on.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked number: -1 and 2.inv() is -3, so -3 means action was read, while an absent action
    // leaves mask0 at -1 and falls through to the reflective path.
    if (mask0 == -3) {
      // Every parameter with a default was present, so the primary constructor is used.
      return ApiSegment(
          title ?: throw Util.missingProperty("title", "title", reader),
          action,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader))
    }
    // Otherwise the synthetic defaults constructor is invoked with the mask.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiSegment> = this.constructorRef
        ?: ApiSegment::class.java.getDeclaredConstructor(String::class.java,
            ApiAction::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The required checks also run on this path, after the constructor lookup but before
    // newInstance, so a missing title or contentDescription still raises missingProperty.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        action,
        contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader),
        mask0,
        /* constructor marker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: ApiSegment?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    // When action is null, the writer's serializeNulls setting decides whether the action name
    // appears in the output.
    nullableApiActionAdapter.toJson(writer, value_.action)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }

  /**
   * 32 is the exact length of GeneratedJsonAdapter(ApiSegment): 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiSegment").append(')')
    }
}
