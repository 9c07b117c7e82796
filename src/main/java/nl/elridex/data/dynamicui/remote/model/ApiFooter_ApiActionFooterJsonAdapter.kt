/*
 * Maps a JSON object with isSticky and buttons keys onto ApiActionFooter and back. fromJson tracks
 * in a bit mask which defaulted parameters were present. If all were present it uses the plain
 * constructor; otherwise it uses the defaults constructor, found by reflection and cached in
 * constructorRef.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiFooter_ApiActionFooterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiFooter.ApiActionFooter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isSticky", "buttons")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSticky")

  private val listOfApiStyledButtonAdapter: JsonAdapter<List<ApiStyledButton>> =
      moshi.adapter<List<ApiStyledButton>>(Types.newParameterizedType(List::class.java,
      ApiStyledButton::class.java), emptySet(), "buttons")

  /**
   * Volatile so a constructor cached by one thread is seen by others; racing threads may each look
   * it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<ApiFooter.ApiActionFooter>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiFooter.ApiActionFooter").append(')') }

  public override fun fromJson(reader: JsonReader): ApiFooter.ApiActionFooter {
    // Starts as false, not null, so the reflective call can unbox it into the primitive parameter
    // when the key is absent.
    var isSticky: Boolean? = false
    var buttons: List<ApiStyledButton>? = null
    // Every bit starts set, meaning "use the default"; bit 0 stands for isSticky.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isSticky = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSticky", "isSticky", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // buttons has no default, so it touches no mask bit; a JSON null fails here and a missing
        // key fails after the loop.
        1 -> buttons = listOfApiStyledButtonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buttons", "buttons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only reached when isSticky was read; for example, {"isSticky":true,"buttons":[]} leaves -1 &
    // ~1 = 0xfffffffe.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiFooter.ApiActionFooter(
          isSticky = isSticky!!,
          buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiFooter.ApiActionFooter> = this.constructorRef
          ?: ApiFooter.ApiActionFooter::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // mask0 tells the defaults constructor which arguments to replace, and the trailing null
      // fills its marker parameter.
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          isSticky,
          buttons ?: throw Util.missingProperty("buttons", "buttons", reader),
          mask0,
          null
        ) as ApiFooter.ApiActionFooter
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiFooter.ApiActionFooter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSticky")
    booleanAdapter.toJson(writer, value_.isSticky)
    writer.name("buttons")
    listOfApiStyledButtonAdapter.toJson(writer, value_.buttons)
    writer.endObject()
  }
}
