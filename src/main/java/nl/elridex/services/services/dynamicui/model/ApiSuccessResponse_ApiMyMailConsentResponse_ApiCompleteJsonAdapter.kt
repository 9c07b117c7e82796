/*
 * Reads and writes ApiComplete, whose only JSON property is the string "type". When "type" is
 * absent, fromJson lets the class's own default fill it by calling the defaults constructor
 * reflectively, and it caches that constructor after the first use. A bit mask records which
 * properties were read.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete

internal class ApiSuccessResponse_ApiMyMailConsentResponse_ApiCompleteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiComplete>() {
  private val options: Options = Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Volatile makes the cached constructor visible across threads, and two threads racing may each
   * look it up before one reference is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ApiComplete>? = null

  override fun fromJson(reader: JsonReader): ApiComplete {
    var type: String? = null
    // All bits start set, meaning every property is assumed missing, and bit 0 is cleared once
    // "type" is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          // Mark "type" as present
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"type":"Complete"} gives -1 and not 1, which is -2, so the plain constructor is used, while
    // {} leaves the mask at -1 and takes the reflective path.
    return if (mask0 == -2) {
      ApiComplete(type as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiComplete> = constructorRef ?:
          ApiComplete::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the defaults constructor to replace the passed null type with the declared
      // default, and the trailing null fills the marker parameter.
      localConstructor.newInstance(type, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, complete: ApiComplete?) {
    if (complete == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, complete.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete")
      .append(')')
  }
}
