/*
 * Converts ApiAction.ApiCopy to and from a JSON object with the keys onExecute, content and
 * message, handing each value to an adapter taken from the Moshi instance at construction. Reading
 * gathers the fields into locals and records in mask0 whether onExecute appeared. That mask then
 * chooses between the plain constructor and a defaults constructor, which is found by reflection
 * and cached in constructorRef.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiCopy>() {
  /**
   * The order sets the indexes selectName returns: 0 for onExecute, 1 for content and 2 for
   * message, as matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "content",
      "message")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val apiCopyContentAdapter: JsonAdapter<ApiCopyContent> =
      moshi.adapter(ApiCopyContent::class.java, emptySet(), "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Holds the reflectively found constructor so later reads skip the lookup; volatile makes a
   * stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiCopy>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiCopy").append(')') }

  override fun fromJson(reader: JsonReader): ApiAction.ApiCopy {
    var onExecute: List<ApiSideEffect>? = null
    var content: ApiCopyContent? = null
    var message: String? = null
    // Starts with every bit set; bit 0 stands for onExecute, and a bit still set means that
    // parameter takes its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // This is cleared even for an explicit null, so "onExecute": null passes null instead of
          // the default.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        // An explicit JSON null for content or message fails here at once; an absent key is caught
        // only after the whole object is read.
        1 -> content = apiCopyContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with content and message but no onExecute leaves mask0 at -1, which is
    // not 0xFFFFFFFE, so the reflective branch runs.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiAction.ApiCopy(
          onExecute = onExecute,
          content = content ?: throw Util.missingProperty("content", "content", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAction.ApiCopy> = this.constructorRef ?:
          ApiAction.ApiCopy::class.java.getDeclaredConstructor(List::class.java,
          ApiCopyContent::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(
          onExecute,
          content ?: throw Util.missingProperty("content", "content", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          mask0,
          null
      )
    }
  }

  /**
   * The mask is not consulted here, so onExecute is written even when it holds its default.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("content")
    apiCopyContentAdapter.toJson(writer, value_.content)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
