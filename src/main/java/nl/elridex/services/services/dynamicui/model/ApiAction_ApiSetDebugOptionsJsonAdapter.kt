/*
 * Reads and writes ApiAction.ApiSetDebugOptions as a JSON object with five optional keys, each
 * decoded by a nullable adapter obtained from Moshi once, at construction. fromJson matches key
 * names against the options table, keeps each value in a local, and clears one bit of mask0 for
 * every key it sees. It then calls the primary constructor when all five keys appeared, and
 * otherwise a cached reflective constructor that lets absent keys take the class defaults. toJson
 * writes all five keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiSetDebugOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiSetDebugOptions>() {
  /**
   * Positions in this table are the indices selectName returns, so they must stay aligned with the
   * when branches below and with the mask bits 0x1 to 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "httpHeaders",
      "apiBaseUrl", "restApiBaseUrl", "requestTimeout")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "httpHeaders")

  /**
   * Shared by both apiBaseUrl and restApiBaseUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "apiBaseUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "requestTimeout")

  /**
   * Filled on the first decode that lacks a key and reused afterwards. Volatile makes a stored
   * constructor visible to other threads, and two threads racing here only look up the same
   * constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiSetDebugOptions>? = null

  public override fun fromJson(reader: JsonReader): ApiAction.ApiSetDebugOptions {
    var onExecute: List<ApiSideEffect>? = null
    var httpHeaders: Map<String, String>? = null
    var apiBaseUrl: String? = null
    var restApiBaseUrl: String? = null
    var requestTimeout: Int? = null
    // Each cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          httpHeaders = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          apiBaseUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          restApiBaseUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          requestTimeout = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with its low five bits cleared, so this holds only when every key was present. For
    // example, a body with only onExecute and apiBaseUrl leaves mask0 = -1 and not 1 and not 4 =
    // -6, which goes to the else branch.
    if (mask0 == -32) {
      return ApiAction.ApiSetDebugOptions(
          onExecute = onExecute,
          httpHeaders = httpHeaders,
          apiBaseUrl = apiBaseUrl,
          restApiBaseUrl = restApiBaseUrl,
          requestTimeout = requestTimeout
      )
    } else {
      // Missing parameters take their defaults through the synthetic constructor.
      val localConstructor: Constructor<ApiAction.ApiSetDebugOptions> = this.constructorRef ?:
          ApiAction.ApiSetDebugOptions::class.java.getDeclaredConstructor(List::class.java,
          Map::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are the five values, then mask0, whose set bits tell the constructor which
      // parameters to replace with defaults, then null for the marker parameter.
      return localConstructor.newInstance(
          onExecute,
          httpHeaders,
          apiBaseUrl,
          restApiBaseUrl,
          requestTimeout,
          mask0,
          null
      )
    }
  }

  /**
   * Null properties are also handed to the nullable adapters, so whether a null key appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiSetDebugOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("httpHeaders")
    nullableMapOfStringStringAdapter.toJson(writer, value_.httpHeaders)
    writer.name("apiBaseUrl")
    nullableStringAdapter.toJson(writer, value_.apiBaseUrl)
    writer.name("restApiBaseUrl")
    nullableStringAdapter.toJson(writer, value_.restApiBaseUrl)
    writer.name("requestTimeout")
    nullableIntAdapter.toJson(writer, value_.requestTimeout)
    writer.endObject()
  }

  /**
   * The capacity of 50 equals the length of the resulting text, 21 + 28 + 1 characters.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiSetDebugOptions").append(')') }
}
