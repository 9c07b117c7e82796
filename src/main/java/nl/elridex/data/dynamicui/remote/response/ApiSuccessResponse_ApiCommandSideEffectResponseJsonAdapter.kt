/*
 * Converts between JSON and ApiCommandSideEffectResponse, whose only property "sideEffects" is a
 * nullable list of ApiSideEffect read by a parameterized list adapter. fromJson records in a bit
 * mask whether the key appeared. When it did, the public constructor is called directly. Otherwise
 * the Kotlin default-arguments constructor is found by reflection, cached in constructorRef, and
 * told through the mask to apply the declared default.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiSideEffect
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiCommandSideEffectResponse

class ApiSuccessResponse_ApiCommandSideEffectResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiCommandSideEffectResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sideEffects")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "sideEffects")

  @Volatile
  private var constructorRef: Constructor<ApiCommandSideEffectResponse>? = null

  override fun fromJson(reader: JsonReader): ApiCommandSideEffectResponse {
    var sideEffects: List<ApiSideEffect>? = null
    // Bit 0 is cleared once sideEffects was read; otherwise its default value applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sideEffects = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // -2 has every bit set except bit 0, so a present key suppresses the default even when
          // its JSON value is null, and that null is kept.
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return ApiCommandSideEffectResponse(
          sideEffects = sideEffects
      )
    }
    // Use the synthetic defaults constructor so missing properties get their default values.
    val localConstructor: Constructor<ApiCommandSideEffectResponse> = this.constructorRef
        ?: ApiCommandSideEffectResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The arguments are the value, the mask (-1 on this path, so bit 0 asks for the default) and a
    // null marker that only selects the synthetic signature.
    return localConstructor.newInstance(
        sideEffects,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCommandSideEffectResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sideEffects")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.sideEffects)
    writer.endObject()
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiCommandSideEffectResponse")
      append(')')
    }
}
