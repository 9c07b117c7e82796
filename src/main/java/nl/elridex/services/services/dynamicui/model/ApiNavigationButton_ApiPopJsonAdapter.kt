/*
 * Reads and writes ApiNavigationButton.ApiPop as a JSON object with a required screen and an
 * optional reference. The mask in fromJson tracks whether reference was present. The object is
 * then built through the plain constructor, or through a reflected constructor that applies the
 * default for reference.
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
class ApiNavigationButton_ApiPopJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiNavigationButton.ApiPop>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "reference")

  private val apiScreenAdapter: JsonAdapter<ApiScreen> = moshi.adapter(ApiScreen::class.java,
      emptySet(), "screen")

  private val nullableApiScreenReferenceAdapter: JsonAdapter<ApiScreenReference?> =
      moshi.adapter(ApiScreenReference::class.java, emptySet(), "reference")

  @Volatile
  private var constructorRef: Constructor<ApiNavigationButton.ApiPop>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiNavigationButton.ApiPop").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiNavigationButton.ApiPop {
    var screen: ApiScreen? = null
    var reference: ApiScreenReference? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for screen fails here with unexpectedNull. A missing screen key
          // is caught later as missingProperty.
          screen = apiScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen", reader)
        }
        1 -> {
          reference = nullableApiScreenReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is -1 with only bit 1 cleared, which means reference was present. If reference
    // was absent, mask0 stays -1, and the reflected branch passes it so that reference takes its
    // default.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      ApiNavigationButton.ApiPop(
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
        reference = reference
      )
    } else {
      val localConstructor: Constructor<ApiNavigationButton.ApiPop> =
          this.constructorRef ?: ApiNavigationButton.ApiPop::class.java.getDeclaredConstructor(
          ApiScreen::class.java, ApiScreenReference::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Caching the constructor means getDeclaredConstructor runs once per adapter instead
              // of on every read that lacks reference.
              this.constructorRef = it
            }
      localConstructor.newInstance(
          screen ?: throw Util.missingProperty("screen", "screen", reader),
          reference,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiNavigationButton.ApiPop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    apiScreenAdapter.toJson(writer, value_.screen)
    writer.name("reference")
    // A null reference reaches the nullable adapter as a JSON null. Moshi's JsonWriter leaves such
    // a pair out unless serializeNulls is enabled.
    nullableApiScreenReferenceAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }
}
