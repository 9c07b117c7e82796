/*
 * Reads and writes ApiAction.ApiOpenWeb: a required "url" string plus an optional "onExecute"
 * list. fromJson collects both values in one pass, ignoring other keys, then throws if url was
 * null in the JSON or never appeared. mask0 tells whether onExecute was seen, so an absent list
 * takes the class default through a reflective constructor cached in constructorRef. toJson writes
 * the two keys back in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ApiAction_ApiOpenWebJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiOpenWeb>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "url")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(), "onExecute")
  /**
   * Used for reading and writing url; a null from it is rejected where it is read, so url is never
   * stored as null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiOpenWeb>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiOpenWeb {
    var onExecute: List<ApiSideEffect>? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Clear bit 0: onExecute was present, so its default is not used
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Example: {"url": null} throws unexpectedNull here; {} leaves the loop with url still
        // null and fails below with missingProperty.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"onExecute": [], "url": "u"} mask0 ends at 0xfffffffe and the public constructor is
    // used; with {"url": "u"} alone mask0 stays -1 and the reflective constructor fills in
    // onExecute's default.
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiAction.ApiOpenWeb(
        onExecute = onExecute,
        url = url ?: throw Util.missingProperty("url", "url", reader)
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<ApiAction.ApiOpenWeb> = this.constructorRef
        ?: ApiAction.ApiOpenWeb::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The url check runs before the reflective call, and null fills the marker parameter after
      // mask0.
      return localConstructor.newInstance(
        onExecute,
        url ?: throw Util.missingProperty("url", "url", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiOpenWeb?) {
    // A null ApiOpenWeb cannot be written directly; the adapter must be wrapped with nullSafe for
    // that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiOpenWeb").append(')')
    }
}
