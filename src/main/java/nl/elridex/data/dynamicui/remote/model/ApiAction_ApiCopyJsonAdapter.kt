/*
 * Converts ApiAction.ApiCopy to and from JSON. The action carries ApiCopyContent and a message
 * string, plus an optional onExecute list. Only onExecute is tracked in mask0, because content and
 * message are required and must be non-null. fromJson reads all names, then calls the constructor
 * directly if onExecute was present. Otherwise it uses a cached reflective constructor that
 * supplies the onExecute default from the mask.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiAction_ApiCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiCopy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "content",
      "message")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val apiCopyContentAdapter: JsonAdapter<ApiCopyContent> =
      moshi.adapter(ApiCopyContent::class.java, emptySet(), "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiCopy>? = null

  public override fun fromJson(reader: JsonReader): ApiAction.ApiCopy {
    var onExecute: List<ApiSideEffect>? = null
    var content: ApiCopyContent? = null
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // content and message reject an explicit JSON null immediately and set no mask bit, since
        // they have no default to fall back on.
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
    // 0xfffffffe means only bit 0 was cleared, that is, onExecute was present. An object with just
    // content and message leaves mask0 at -1 and goes through the reflective constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiAction.ApiCopy(
          onExecute = onExecute,
          content = content ?: throw Util.missingProperty("content", "content", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader)
      )
    }
    // The lookup mirrors the constructor's parameter list plus the int mask and the marker type.
    // It runs once, and the result is stored in constructorRef.
    val localConstructor: Constructor<ApiAction.ApiCopy> =
        this.constructorRef ?: ApiAction.ApiCopy::class.java.getDeclaredConstructor(List::class.java,
        ApiCopyContent::class.java, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The required fields are null-checked again on this path, so a missing content or message
    // throws missingProperty before reflection is attempted.
    return localConstructor.newInstance(
        onExecute,
        content ?: throw Util.missingProperty("content", "content", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiCopy?): Unit {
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

  /**
   * 39 is the exact result length: 21 prefix characters, 17 in the type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiCopy").append(')') }
}
