/*
 * Serializes the screen-animation side effect as a JSON object with a required animation and an
 * optional theme. Each of the two fields has its own adapter taken from the same Moshi instance.
 * Reading collects both into locals while skipping unknown names, then builds the model after the
 * object ends. Writing always emits both names, in the order animation, theme.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSideEffect_ApiShowScreenAnimationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiShowScreenAnimation>() {
  /**
   * Index 0 selects animation and 1 selects theme in the when below, so the order here must match
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("animation", "theme")

  private val apiScreenAnimationAdapter: JsonAdapter<ApiScreenAnimation> =
      moshi.adapter(ApiScreenAnimation::class.java, emptySet(), "animation")

  private val nullableApiThemeAdapter: JsonAdapter<ApiTheme?> =
      moshi.adapter(ApiTheme::class.java, emptySet(), "theme")

  public override fun fromJson(reader: JsonReader): ApiSideEffect.ApiShowScreenAnimation {
    var animation: ApiScreenAnimation? = null
    var theme: ApiTheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          animation = apiScreenAnimationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("animation", "animation", reader)
        }
        // Theme has no null check, so an explicit null or a missing key both leave theme as null.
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

  /**
   * The theme value is handed to its adapter even when it is null.
   */
  public override fun toJson(writer: JsonWriter, value: ApiSideEffect.ApiShowScreenAnimation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("animation")
    apiScreenAnimationAdapter.toJson(writer, value.animation)
    writer.name("theme")
    nullableApiThemeAdapter.toJson(writer, value.theme)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiShowScreenAnimation")
      .append(')') }
}
