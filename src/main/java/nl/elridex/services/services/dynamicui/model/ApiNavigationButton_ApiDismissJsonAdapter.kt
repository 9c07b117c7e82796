/*
 * Converts ApiNavigationButton.ApiDismiss to and from a JSON object with the keys title, style and
 * iconStyle, passing each value to the Moshi adapter for its type. fromJson records in a bit mask
 * which of style and iconStyle appeared. It then builds the object with the plain constructor, or
 * with a reflected constructor that fills the absent ones from their defaults.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
)
class ApiNavigationButton_ApiDismissJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiNavigationButton.ApiDismiss>() {
  /**
   * selectName returns positions in this list, and the when branches in fromJson match them: 0 is
   * title, 1 is style, 2 is iconStyle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "style", "iconStyle")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableApiDismissScreenStyleAdapter: JsonAdapter<ApiDismissScreenStyle?> =
      moshi.adapter(ApiDismissScreenStyle::class.java, emptySet(), "style")

  private val nullableApiIconStyleAdapter: JsonAdapter<ApiNavigationButton.ApiIconStyle?> =
      moshi.adapter(ApiNavigationButton.ApiIconStyle::class.java, emptySet(), "iconStyle")

  @Volatile
  private var constructorRef: Constructor<ApiNavigationButton.ApiDismiss>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiNavigationButton.ApiDismiss").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiNavigationButton.ApiDismiss {
    var title: String? = null
    var style: ApiDismissScreenStyle? = null
    var iconStyle: ApiNavigationButton.ApiIconStyle? = null
    // Every bit starts set. Clearing bit 1 or bit 2 marks style or iconStyle as read, even when
    // the JSON value was null, so an explicit null stays null while an absent key takes the
    // default. Title has no bit and stays null when it is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          style = nullableApiDismissScreenStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          iconStyle = nullableApiIconStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, so it matches only when both style and iconStyle
    // were present. For example, if only style is present, mask0 is 0xFFFFFFFD, bit 2 stays set,
    // and the reflected constructor gives iconStyle its default.
    return if (mask0 == 0xFFFFFFF9.toInt()) {
      ApiNavigationButton.ApiDismiss(
        title = title,
        style = style,
        iconStyle = iconStyle
      )
    } else {
      val localConstructor: Constructor<ApiNavigationButton.ApiDismiss> =
          this.constructorRef ?: ApiNavigationButton.ApiDismiss::class.java.getDeclaredConstructor(
          String::class.java, ApiDismissScreenStyle::class.java,
          ApiNavigationButton.ApiIconStyle::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
              this.constructorRef = it
            }
      localConstructor.newInstance(
          title,
          style,
          iconStyle,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiNavigationButton.ApiDismiss?) {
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
