/*
 * Reads and writes the ApiPop JSON object, which has the keys "screen" and "reference". Each value
 * goes through an adapter taken from Moshi at construction. fromJson gathers the fields in any
 * order. If "reference" was present, it builds ApiPop with the regular constructor. Otherwise it
 * uses a reflected constructor that takes a presence bitmask, cached in constructorRef after the
 * first lookup. toJson writes both keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiNavigationButton.ApiPop

public class ApiNavigationButton_ApiPopJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPop>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "reference")

  private val apiScreenAdapter: JsonAdapter<ApiScreen> = moshi.adapter<ApiScreen>(ApiScreen::class.java,
      emptySet(), "screen")

  private val nullableApiScreenReferenceAdapter: JsonAdapter<ApiScreenReference?> =
      moshi.adapter<ApiScreenReference?>(ApiScreenReference::class.java, emptySet(), "reference")

  @Volatile
  private var constructorRef: Constructor<ApiPop>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiNavigationButton.ApiPop").append(')') }

  override fun fromJson(reader: JsonReader): ApiPop {
    var screen: ApiScreen? = null
    var reference: ApiScreenReference? = null
    // All bits start set. Bit 1 is cleared when "reference" appears, even with a JSON null, so it
    // then counts as given rather than defaulted; a repeated key keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> screen = this.apiScreenAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screen", "screen", reader)
        1 -> {
          reference = this.nullableApiScreenReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when "reference" was read. Otherwise the mask stays -1, and the reflected
    // constructor is told to supply the default for that parameter.
    if (mask0 == 0xfffffffd.toInt()) {
      return ApiPop(
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
        reference = reference
      )
    } else {
      // Concurrent first calls may each look the constructor up, and every lookup yields an
      // equivalent constructor, so the last write simply replaces it.
      val localConstructor: Constructor<ApiPop> = this.constructorRef ?:
          ApiPop::class.java.getDeclaredConstructor(ApiScreen::class.java,
          ApiScreenReference::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance( 
        screen ?: throw Util.missingProperty("screen", "screen", reader), 
        reference, 
        mask0, 
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiPop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    this.apiScreenAdapter.toJson(writer, value_.screen)
    writer.name("reference")
    this.nullableApiScreenReferenceAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }
}
