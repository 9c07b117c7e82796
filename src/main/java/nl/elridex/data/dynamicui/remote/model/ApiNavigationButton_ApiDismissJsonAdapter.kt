/*
 * Reads and writes ApiDismiss as a JSON object with the keys "title", "style" and "iconStyle",
 * each value going through a nullable adapter from the Moshi instance. fromJson marks in a bit
 * mask which of the two defaulted keys, "style" and "iconStyle", appeared. If both appeared it
 * calls the plain constructor. Otherwise it uses a cached reflective constructor that lets Kotlin
 * supply Auto and Close for whichever key is missing. toJson writes all three keys in the same
 * order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiNavigationButton.ApiDismiss
import nl.elridex.data.dynamicui.remote.model.ApiNavigationButton.ApiIconStyle

@Suppress("unused")
class ApiNavigationButton_ApiDismissJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiDismiss>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "style", "iconStyle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableApiDismissScreenStyleAdapter: JsonAdapter<ApiDismissScreenStyle?> =
      moshi.adapter(ApiDismissScreenStyle::class.java, emptySet(), "style")

  private val nullableApiIconStyleAdapter: JsonAdapter<ApiIconStyle?> =
      moshi.adapter(ApiIconStyle::class.java, emptySet(), "iconStyle")

  @Volatile
  private var constructorRef: Constructor<ApiDismiss>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiNavigationButton.ApiDismiss").append(')') }

  override fun fromJson(reader: JsonReader): ApiDismiss {
    var title: String? = null
    var style: ApiDismissScreenStyle? = null
    var iconStyle: ApiIconStyle? = null
    // Bit 1 (value 2) tracks "style" and bit 2 (value 4) tracks "iconStyle", so reading both
    // leaves 0xfffffff9.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // title has no default and no mask bit, so a missing "title" simply leaves it null.
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          style = nullableApiDismissScreenStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          iconStyle = nullableApiIconStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with "style" but no "iconStyle" clears only bit 1, giving 0xfffffffd. The
    // reflective branch then runs and iconStyle becomes ApiIconStyle.Close. An explicit
    // "iconStyle": null also clears its bit, so the value stays null rather than Close.
    if (mask0 == 0xfffffff9.toInt()) {
      return ApiDismiss(
        title = title,
        style = style,
        iconStyle = iconStyle
      )
    } else {
      // Looked up once and stored in the volatile field so that later calls reuse it. The Int
      // argument is the mask, whose set bits pick defaults, and the null fills the marker
      // parameter.
      val localConstructor: Constructor<ApiDismiss> = this.constructorRef ?:
          ApiDismiss::class.java.getDeclaredConstructor(String::class.java,
          ApiDismissScreenStyle::class.java, ApiIconStyle::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        title,
        style,
        iconStyle,
        mask0,
        null
      )
    }
  }

  /**
   * A null ApiDismiss throws rather than being written as JSON null. Keys are written in the order
   * title, style, iconStyle, matching the option indexes used when reading.
   */
  override fun toJson(writer: JsonWriter, value_: ApiDismiss?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("style")
    nullableApiDismissScreenStyleAdapter.toJson(writer, value_.style)
    writer.name("iconStyle")
    nullableApiIconStyleAdapter.toJson(writer, value_.iconStyle)
    writer.endObject()
  }
}
