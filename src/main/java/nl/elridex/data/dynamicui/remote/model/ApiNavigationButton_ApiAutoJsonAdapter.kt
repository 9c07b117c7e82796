/*
 * Reads and writes ApiAuto as a JSON object whose only key is "fakeField", a nullable Boolean.
 * fromJson tracks in a bit mask whether that key appeared. It then picks either the plain
 * constructor or a cached reflective one that applies the declared default of null. Keys other
 * than "fakeField" are skipped, value included.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiNavigationButton.ApiAuto

@Suppress("unused")
class ApiNavigationButton_ApiAutoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAuto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fakeField")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(),
      "fakeField")

  @Volatile
  private var constructorRef: Constructor<ApiAuto>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiNavigationButton.ApiAuto").append(')') }

  override fun fromJson(reader: JsonReader): ApiAuto {
    var fakeField: Boolean? = null
    // Bit 0 is cleared when "fakeField" is read, so the mask ends as 0xfffffffe if the key was
    // present and as -1 if it was not.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fakeField = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the mask stays -1 and the reflective constructor runs, giving fakeField its default
    // of null. An explicit {"fakeField": null} takes the plain constructor and yields the same
    // value.
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiAuto(
        fakeField = fakeField
      )
    } else {
      // The extra Int parameter carries the mask, whose set bits tell Kotlin to use defaults, and
      // the trailing null fills the marker parameter. The lookup happens once and is stored in the
      // volatile field.
      val localConstructor: Constructor<ApiAuto> = this.constructorRef ?:
          ApiAuto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        fakeField,
        mask0,
        null
      )
    }
  }

  /**
   * A null ApiAuto throws here instead of being written, so callers that may hold null need the
   * nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAuto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fakeField")
    nullableBooleanAdapter.toJson(writer, value_.fakeField)
    writer.endObject()
  }
}
