/*
 * Converts ApiAction.ApiCommand, an HTTP method and a url with an optional onExecute list, to and
 * from JSON. fromJson records in mask0 which of onExecute and method were present, because those
 * two parameters are treated as defaulted. When both appeared it calls the constructor directly.
 * Otherwise it calls a cached reflective constructor that takes the mask and fills in defaults for
 * the missing ones. toJson always writes all three names.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiAction_ApiCommandJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiCommand>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "method", "url")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableApiCommandHttpMethodAdapter: JsonAdapter<ApiCommandHttpMethod?> =
      moshi.adapter(ApiCommandHttpMethod::class.java, emptySet(), "method")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiCommand>? = null

  public override fun fromJson(reader: JsonReader): ApiAction.ApiCommand {
    var onExecute: List<ApiSideEffect>? = null
    var method: ApiCommandHttpMethod? = null
    var url: String? = null
    // Every bit starts set. Clearing bit 0 marks onExecute as read and clearing bit 1 marks method
    // as read, even when the value read was null, so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          method = nullableApiCommandHttpMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. For example, {"url":"x"} leaves mask0 at -1
    // and takes the reflective path below, so both defaults apply.
    if (mask0 == 0xfffffffc.toInt()) {
      return ApiAction.ApiCommand(
          onExecute = onExecute,
          method = method,
          url = url ?: throw Util.missingProperty("url", "url", reader)
      )
    }
    val localConstructor: Constructor<ApiAction.ApiCommand> =
        this.constructorRef ?:
        ApiAction.ApiCommand::class.java.getDeclaredConstructor(List::class.java,
        ApiCommandHttpMethod::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The trailing null fills the marker parameter. url is still checked, so a missing url throws
    // before the constructor runs.
    return localConstructor.newInstance(
        onExecute,
        method,
        url ?: throw Util.missingProperty("url", "url", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiCommand?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("method")
    nullableApiCommandHttpMethodAdapter.toJson(writer, value_.method)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiCommand").append(')') }
}
