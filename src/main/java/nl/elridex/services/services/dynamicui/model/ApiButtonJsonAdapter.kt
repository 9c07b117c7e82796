/*
 * Converts ApiButton to and from JSON with Moshi, reusing one String adapter plus adapters for
 * ApiAction and nullable ApiIcon fetched at construction. fromJson rejects a missing or null title
 * or action, skips unknown keys, and uses a bit mask to record whether "icon" was present. When
 * icon was present it calls the primary constructor. Otherwise it uses a cached reflected
 * default-argument constructor so icon takes its declared default.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiButton>() {
  /**
   * selectName returns 0 for title, 1 for action, 2 for icon, and -1 for keys not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val apiActionAdapter: JsonAdapter<ApiAction> =
      moshi.adapter(ApiAction::class.java, emptySet(), "action")

  private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> =
      moshi.adapter(ApiIcon::class.java, emptySet(), "icon")

  @Volatile
  private var constructorRef: Constructor<ApiButton>? = null

  override fun fromJson(reader: JsonReader): ApiButton {
    var title: String? = null
    var action: ApiAction? = null
    var icon: ApiIcon? = null
    // Starts with every bit set; bit 2 (value 4) is the icon parameter's use-default flag.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }
        1 -> {
            action = apiActionAdapter.fromJson(reader)
            if (action == null) {
                throw Util.unexpectedNull("action", "action", reader)
            }
        }
        2 -> {
            icon = nullableApiIconAdapter.fromJson(reader)
            // $mask is inv'ed, so we inv the bit to unset it
            mask0 = mask0 and (4.inv())
        }
        -1 -> {
            // Unknown name, skip
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with 4 cleared is -5, reached only when an "icon" key was read, whether its value was an
    // object or null.
    if (mask0 == -5) {
      return ApiButton(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          icon = icon
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // The lookup happens on the first call without icon, and later calls reuse the cached
      // reference.
      if (localConstructor == null) {
        localConstructor = ApiButton::class.java.getDeclaredConstructor(String::class.java,
            ApiAction::class.java, ApiIcon::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }

      // Arguments follow the parameter order, then the mask and a null marker; the set icon bit
      // makes the constructor apply the default instead of the passed null.
      val localResult = localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          // icon
          icon,
          // $mask
          mask0,
          null
      )
      return localResult
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    apiActionAdapter.toJson(writer, value_.action)
    writer.name("icon")
    nullableApiIconAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiButton)"
}
