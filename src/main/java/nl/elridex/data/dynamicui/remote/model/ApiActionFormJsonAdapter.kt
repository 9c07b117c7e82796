/*
 * Converts ApiActionForm to and from a JSON object with per-field adapters from Moshi. While
 * reading, a bitmask records which of the defaulted properties appeared. When all three appeared,
 * the primary constructor is called directly. Otherwise the default-arguments constructor is
 * called by reflection with the mask, so Kotlin fills in the absent defaults. That constructor is
 * looked up once and cached in a volatile field shared by all calls.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiActionFormJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiActionForm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "values", "method",
      "encoding")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "values")

  private val apiHttpMethodAdapter: JsonAdapter<ApiHttpMethod> =
      moshi.adapter(ApiHttpMethod::class.java, emptySet(), "method")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "encoding")

  @Volatile
  private var constructorRef: Constructor<ApiActionForm>? = null

  override fun fromJson(reader: JsonReader): ApiActionForm {
    var url: String? = null
    var values: Map<String, Any>? = null
    var method: ApiHttpMethod? = null
    var encoding: String? = null
    // flags starts with every bit set; bits 1, 2 and 3 stand for values, method and encoding, and
    // a set bit tells the constructor to use that parameter's default.
    var flags: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          values = nullableMapOfStringAnyAdapter.fromJson(reader)
          // $mask is inverted
          flags = flags and (1 shl 1).inv()
        }
        2 -> {
          method = apiHttpMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
              "method", reader)
          // $mask is inverted
          flags = flags and (1 shl 2).inv()
        }
        3 -> {
          encoding = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          flags = flags and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is all bits set except 1, 2 and 3, which means all three optional keys were
    // present. Example: JSON holding only url leaves flags at -1, so the reflective path runs and
    // method becomes POST.
    if (flags == 0xfffffff1.toInt()) {
      // method cannot be null here, because its bit is cleared only after a non-null read.
      return ApiActionForm(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          values = values,
          method = method as ApiHttpMethod,
          encoding = encoding
      )
    }
    // Threads that race may each look up the constructor, but they store the same result, and
    // volatile makes the cached reference visible to the other threads.
    val localConstructor: Constructor<ApiActionForm> = this.constructorRef ?:
        ApiActionForm::class.java.getDeclaredConstructor(String::class.java,
            MutableMap::class.java, ApiHttpMethod::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // The parameters follow the declared order, then the mask, then null for the marker parameter.
    return localConstructor.newInstance(
        url ?: throw Util.missingProperty("url", "url", reader),
        values,
        method,
        encoding,
        flags,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiActionForm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("values")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.values)
    writer.name("method")
    apiHttpMethodAdapter.toJson(writer, value_.method)
    writer.name("encoding")
    nullableStringAdapter.toJson(writer, value_.encoding)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiActionForm").append(')') }
}
