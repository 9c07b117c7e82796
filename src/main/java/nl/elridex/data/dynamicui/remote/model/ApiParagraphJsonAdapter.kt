/*
 * Converts ApiParagraph to and from JSON with five keys, each handled by its own adapter obtained
 * from Moshi. fromJson reads keys in any order and records in a bitmask which of the three
 * optional fields appeared; text and contentDescription are required. When all three optional keys
 * are present, it calls the constructor directly. Otherwise it uses a reflected constructor,
 * cached in constructorRef, that applies the null defaults for the missing ones. toJson writes all
 * five names in declaration order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiParagraphJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiParagraph>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("text", "bulletStyle", "style", "alignment", "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  private val nullableApiBulletStyleAdapter: JsonAdapter<ApiBulletStyle?> =
      moshi.adapter<ApiBulletStyle?>(ApiBulletStyle::class.java, emptySet(), "bulletStyle")

  private val nullableApiTextStyleAdapter: JsonAdapter<ApiTextStyle?> =
      moshi.adapter<ApiTextStyle?>(ApiTextStyle::class.java, emptySet(), "style")

  private val nullableApiTextAlignmentAdapter: JsonAdapter<ApiTextAlignment?> =
      moshi.adapter<ApiTextAlignment?>(ApiTextAlignment::class.java, emptySet(), "alignment")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter<ApiContentDescription>(ApiContentDescription::class.java, emptySet(),
      "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiParagraph>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiParagraph").append(')') }

  override fun fromJson(reader: JsonReader): ApiParagraph {
    var text: String? = null
    var bulletStyle: ApiBulletStyle? = null
    var style: ApiTextStyle? = null
    var alignment: ApiTextAlignment? = null
    var contentDescription: ApiContentDescription? = null
    // Bit n stands for constructor parameter n. Bits 1, 2 and 3 (bulletStyle, style, alignment)
    // are cleared as those keys are read, and a bit left set means the parameter takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null for a required field throws unexpectedNull immediately. For the
        // optional fields, a JSON null is accepted and still clears the bit.
        0 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> {
          bulletStyle = this.nullableApiBulletStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          style = this.nullableApiTextStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          alignment = this.nullableApiTextAlignmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> contentDescription = this.apiContentDescriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning all optional keys are present. If
    // only "style" is given, the mask is 0xfffffffb, so the else branch runs and bulletStyle and
    // alignment get their null defaults.
    if (mask0 == 0xfffffff1.toInt()) {
      return ApiParagraph(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        bulletStyle = bulletStyle,
        style = style,
        alignment = alignment,
        contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // This is the signature of the Kotlin default-arguments constructor: the five properties,
      // then the Int mask and a marker argument passed as null.
      val localConstructor: Constructor<ApiParagraph> = this.constructorRef ?:
          ApiParagraph::class.java.getDeclaredConstructor(String::class.java,
          ApiBulletStyle::class.java, ApiTextStyle::class.java, ApiTextAlignment::class.java,
          ApiContentDescription::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance( 
        text ?: throw Util.missingProperty("text", "text", reader), 
        bulletStyle, 
        style, 
        alignment, 
        contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
            reader), 
        mask0, 
        null
      )
    }
  }

  /**
   * Emits every name, including optional ones that hold null. Whether those nulls appear in the
   * output depends on the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: ApiParagraph?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    this.stringAdapter.toJson(writer, value_.text)
    writer.name("bulletStyle")
    this.nullableApiBulletStyleAdapter.toJson(writer, value_.bulletStyle)
    writer.name("style")
    this.nullableApiTextStyleAdapter.toJson(writer, value_.style)
    writer.name("alignment")
    this.nullableApiTextAlignmentAdapter.toJson(writer, value_.alignment)
    writer.name("contentDescription")
    this.apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
