/*
 * Reads and writes ApiAction.ApiSubmit as a JSON object with two optional keys, onExecute and
 * values, both decoded through nullable adapters. fromJson clears one bit of mask0 for each key it
 * sees. With both keys present it calls the primary constructor. Otherwise it uses a reflective
 * constructor cached in constructorRef, so that an absent key takes its default rather than null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiSubmitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiSubmit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "values")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  /**
   * Map values are read through whatever adapter the Moshi instance supplies for Any, so entries
   * of any JSON type are accepted.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "values")

  /**
   * Looked up on the first decode that lacks a key. Volatile lets other threads see the stored
   * constructor, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiSubmit>? = null

  public override fun fromJson(reader: JsonReader): ApiAction.ApiSubmit {
    var onExecute: List<ApiSideEffect>? = null
    var values: Map<String, Any>? = null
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
          values = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 needs both bits 0x1 and 0x2 cleared. A body with only values leaves mask0 at -3, so the
    // else branch passes -3 and the constructor defaults onExecute.
    if (mask0 == -4) {
      return ApiAction.ApiSubmit(
          onExecute = onExecute,
          values = values
      )
    } else {
      // Missing parameters take their defaults through the synthetic constructor.
      val localConstructor: Constructor<ApiAction.ApiSubmit> = this.constructorRef ?:
          ApiAction.ApiSubmit::class.java.getDeclaredConstructor(List::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 fills the int slot, and the trailing null fills the marker parameter that follows
      // it.
      return localConstructor.newInstance(
          onExecute,
          values,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always named, and null properties go to the nullable adapters, so null output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiSubmit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("values")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  /**
   * 21 + 19 + 1 = 41 characters, which matches the capacity.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiSubmit").append(')') }
}
