/*
 * Maps ApiCardTextRenderingConfiguration to and from a JSON object with seven named keys. fromJson
 * reads the keys in any order into nullable locals and hands nested size, textFrame and
 * backgroundImage values to their own Moshi adapters. It checks the required fields only after the
 * object is closed. toJson writes every key in a fixed order, including the two optional ones.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiCardTextRenderingConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCardTextRenderingConfiguration>() {
  /**
   * This order fixes the indices 0 to 6 handled in fromJson, so adding or moving a name needs the
   * matching branch changed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inputId", "size", "textFrame", "fontSizeMin",
      "fontSizeMax", "backgroundColor", "backgroundImage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inputId")

  private val apiFrameSizeAdapter: JsonAdapter<ApiFrameSize> =
      moshi.adapter(ApiFrameSize::class.java, emptySet(), "size")

  private val apiFrameAdapter: JsonAdapter<ApiFrame> = moshi.adapter(ApiFrame::class.java,
      emptySet(), "textFrame")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "fontSizeMin")

  /**
   * Kept apart from stringAdapter because backgroundColor may be null, and this field's branch
   * accepts null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "backgroundColor")

  private val nullableApiImageAdapter: JsonAdapter<ApiImage> =
      moshi.adapter(ApiImage::class.java, emptySet(), "backgroundImage")

  public override fun fromJson(reader: JsonReader): ApiCardTextRenderingConfiguration {
    var inputId: String? = null
    var size: ApiFrameSize? = null
    var textFrame: ApiFrame? = null
    // Boxed so that an absent key stays null and can be told apart from a real 0: {"fontSizeMin":
    // 0} yields 0, while omitting the key fails at construction.
    var fontSizeMin: Int? = null
    var fontSizeMax: Int? = null
    var backgroundColor: String? = null
    var backgroundImage: ApiImage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          inputId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("inputId", "inputId", reader)
        }
        1 -> {
          // A null result for size throws at once instead of being stored, unlike the two optional
          // fields.
          size = apiFrameSizeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("size", "size", reader)
        }
        2 -> {
          textFrame = apiFrameAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("textFrame", "textFrame", reader)
        }
        3 -> {
          // A JSON null is rejected because the constructor parameter is a non-null Int.
          fontSizeMin = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("fontSizeMin", "fontSizeMin", reader)
        }
        4 -> {
          fontSizeMax = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("fontSizeMax", "fontSizeMax", reader)
        }
        5 -> {
          // An explicit null and an absent key both leave backgroundColor null.
          backgroundColor = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          backgroundImage = nullableApiImageAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Required fields are checked in parameter order, so if both inputId and size are missing, the
    // error names inputId.
    return ApiCardTextRenderingConfiguration(
        inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        textFrame = textFrame ?: throw Util.missingProperty("textFrame", "textFrame", reader),
        fontSizeMin = fontSizeMin ?: throw Util.missingProperty("fontSizeMin", "fontSizeMin",
            reader),
        fontSizeMax = fontSizeMax ?: throw Util.missingProperty("fontSizeMax", "fontSizeMax",
            reader),
        backgroundColor = backgroundColor,
        backgroundImage = backgroundImage
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiCardTextRenderingConfiguration?) {
    // Writing a null configuration throws, so callers need nullSafe for that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inputId")
    stringAdapter.toJson(writer, value.inputId)
    writer.name("size")
    apiFrameSizeAdapter.toJson(writer, value.size)
    writer.name("textFrame")
    apiFrameAdapter.toJson(writer, value.textFrame)
    writer.name("fontSizeMin")
    intAdapter.toJson(writer, value.fontSizeMin)
    writer.name("fontSizeMax")
    intAdapter.toJson(writer, value.fontSizeMax)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value.backgroundColor)
    writer.name("backgroundImage")
    nullableApiImageAdapter.toJson(writer, value.backgroundImage)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(ApiCardTextRenderingConfiguration)"
}
