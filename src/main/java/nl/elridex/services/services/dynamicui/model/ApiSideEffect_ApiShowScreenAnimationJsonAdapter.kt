/*
 * Maps the ApiShowScreenAnimation side effect to a JSON object with a required animation and an
 * optional theme. fromJson reads both fields through adapters taken from Moshi and skips unknown
 * names. Only after that does it check that animation was seen. toJson always writes animation
 * followed by theme.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSideEffect_ApiShowScreenAnimationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiShowScreenAnimation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("animation", "theme")

  private val screenAnimationAdapter: JsonAdapter<ScreenAnimation> =
      moshi.adapter(ScreenAnimation::class.java, emptySet(), "animation")

  /**
   * Nullable adapter: a JSON null for theme is accepted and stored as null instead of raising an
   * error.
   */
  private val nullableApiThemeAdapter: JsonAdapter<ApiTheme?> =
      moshi.adapter(ApiTheme::class.java, emptySet(), "theme")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiSideEffect.ApiShowScreenAnimation"})"

  override fun fromJson(reader: JsonReader): ApiSideEffect.ApiShowScreenAnimation {
    var animation: ScreenAnimation? = null
    var theme: ApiTheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> animation = screenAnimationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animation",
            "animation", reader)
        // There is no null check here, so an absent theme and a null theme both leave the
        // parameter null; a body holding only animation yields theme = null.
        1 -> theme = nullableApiThemeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSideEffect.ApiShowScreenAnimation(
        animation = animation ?: throw Util.missingProperty("animation", "animation", reader),
        theme = theme
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiShowScreenAnimation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("animation")
    screenAnimationAdapter.toJson(writer, value_.animation)
    // The theme name is written even when theme is null, and the nullable adapter then writes the
    // null value.
    writer.name("theme")
    nullableApiThemeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
