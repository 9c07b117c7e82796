/*
 * Converts ApiSectionHeader to and from JSON, treating id and title as required and button as
 * optional. fromJson tracks in mask0 whether the "button" key was present. If it was, the normal
 * constructor is called. If it wasn't, the Kotlin defaults constructor is called so the declared
 * default applies. That reflective constructor is looked up once and cached for later calls.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiSectionHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSectionHeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "button")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * The nullable adapter lets an explicit JSON null for button pass without error, unlike id and
   * title.
   */
  private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
      moshi.adapter<ApiButton?>(ApiButton::class.java, emptySet(), "button")

  /**
   * Volatile so a constructor cached by one thread is seen by others, and a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiSectionHeader>? = null

  public override fun fromJson(reader: JsonReader): ApiSectionHeader {
    var id: String? = null
    var title: String? = null
    var button: ApiButton? = null
    // All bits set means every defaultable parameter still needs its default, and bit 2 stands for
    // button, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> {
          button = nullableApiButtonAdapter.fromJson(reader)
          // Clears bit 2 even when the value is null, so an explicit null counts as supplied: -1
          // and not 4 gives -5.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 means button was present, so no default is needed and the plain constructor is enough.
    if (mask0 == -5) {
      return ApiSectionHeader(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          button = button
      )
    } else {

      val localConstructor: Constructor<ApiSectionHeader> = this.constructorRef ?:
          ApiSectionHeader::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          ApiButton::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask, still -1 here, tells the defaults constructor to use button's default, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          button,
          mask0,
          null
      )
    }
  }

  /**
   * The "button" key is written even when button is null, and the nullable adapter handles that
   * null value.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiSectionHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("button")
    nullableApiButtonAdapter.toJson(writer, value_.button)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiSectionHeader").append(')')
    }
}
