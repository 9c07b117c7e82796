/*
 * Converts ApiButton to and from a JSON object with the keys title, action, icon and
 * contentDescription. Each value goes through a per-type adapter taken from the Moshi instance at
 * construction. fromJson reads the keys in any order and skips unknown ones. It rejects explicit
 * nulls and missing keys for the three required fields, and picks a constructor depending on
 * whether icon appeared. toJson names the four keys in a fixed order, and the only mutable state
 * is the cached reflective constructor.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiButton>() {
  /**
   * The key order here sets the indices that selectName returns, so the when branches 0 to 3 must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "icon",
      "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val apiActionAdapter: JsonAdapter<ApiAction> =
      moshi.adapter(ApiAction::class.java, emptySet(), "action")

  private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> =
      moshi.adapter(ApiIcon::class.java, emptySet(), "icon")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  @Volatile
  private var constructorRef: Constructor<ApiButton>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ApiButton)"

  public override fun fromJson(reader: JsonReader): ApiButton {
    var title: String? = null
    var action: ApiAction? = null
    var icon: ApiIcon? = null
    var contentDescription: ApiContentDescription? = null
    // Bit 2 (value 4) stands for the icon parameter, the only one with a default; starting at -1
    // leaves every bit set, which means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          action = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
              "action", reader)
        }
        2 -> {
          icon = nullableApiIconAdapter.fromJson(reader)
          // Clearing bit 2 records that icon was present, even as JSON null, so the read value
          // replaces the default: -1 and 0xFFFFFFFB gives 0xFFFFFFFB.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when icon appeared; otherwise the mask stays -1 and the reflective default path
    // runs.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiButton(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          icon = icon,
          contentDescription = contentDescription ?: throw
              Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "INAPPLICABLE_JVM_NAME", "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
      val localConstructor: Constructor<ApiButton> = this.constructorRef ?:
          ApiButton::class.java.getDeclaredConstructor(String::class.java, ApiAction::class.java,
          ApiIcon::class.java, ApiContentDescription::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask plus a trailing marker argument; with bit 2 still
      // set it uses icon's default instead of the null passed here.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          icon,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          // Compiler appends an empty `DefaultConstructorMarker` param automatically
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiButton?) {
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
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
