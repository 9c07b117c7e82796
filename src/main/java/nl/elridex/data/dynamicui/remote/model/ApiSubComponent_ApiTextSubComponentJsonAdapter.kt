/*
 * Converts text sub-component objects, made of a required list of paragraphs and an optional
 * spacing mode, to and from JSON with Moshi. fromJson accepts the two keys in any order, skips
 * unknown keys, and builds the object directly once the JSON object closes. toJson writes both
 * keys and emits null for an unset spacing mode.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiSubComponent_ApiTextSubComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSubComponent.ApiTextSubComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paragraphs",
      "interParagraphSpacingMode")

  /**
   * Parameterized with ApiParagraph so each element goes through that type's adapter; an empty
   * array is accepted, and only null or absence fails.
   */
  private val listOfApiParagraphAdapter: JsonAdapter<List<ApiParagraph>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiParagraph::class.java),
      emptySet(), "paragraphs")

  private val nullableApiInterParagraphSpacingModeAdapter: JsonAdapter<ApiInterParagraphSpacingMode?>
      = moshi.adapter(ApiInterParagraphSpacingMode::class.java, emptySet(),
      "interParagraphSpacingMode")

  public override fun fromJson(reader: JsonReader): ApiSubComponent.ApiTextSubComponent {
    var paragraphs: List<ApiParagraph>? = null
    var interParagraphSpacingMode: ApiInterParagraphSpacingMode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paragraphs = listOfApiParagraphAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paragraphs", "paragraphs", reader)
        // An absent key and a JSON null both leave the spacing mode null.
        1 -> interParagraphSpacingMode = nullableApiInterParagraphSpacingModeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue removes the entire unknown value so reading resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // paragraphs is checked only here, after the loop, so its key may appear anywhere in the
    // object.
    return ApiSubComponent.ApiTextSubComponent(
        paragraphs = paragraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader),
        interParagraphSpacingMode = interParagraphSpacingMode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSubComponent.ApiTextSubComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paragraphs")
    listOfApiParagraphAdapter.toJson(writer, value_.paragraphs)
    writer.name("interParagraphSpacingMode")
    nullableApiInterParagraphSpacingModeAdapter.toJson(writer, value_.interParagraphSpacingMode)
    writer.endObject()
  }

  /**
   * Capacity 57 is the exact label length: 21 for the prefix, 35 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiSubComponent.ApiTextSubComponent").append(')')
    }
}
