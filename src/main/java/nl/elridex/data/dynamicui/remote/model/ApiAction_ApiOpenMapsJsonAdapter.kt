/*
 * Reads and writes ApiAction.ApiOpenMaps with keys "onExecute" and "destination". destination is
 * required and non-null. An explicit JSON null fails as soon as it is read, and an absent key
 * fails after the object is closed, in either constructor branch. onExecute is optional; mask0
 * records whether it appeared and picks between the public constructor and the cached reflective
 * one that applies the class default.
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
class ApiAction_ApiOpenMapsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiOpenMaps>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "destination")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(), "onExecute")
  /**
   * Typed non-null, so a null result from fromJson is rejected at the read site rather than
   * stored.
   */
  private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> = moshi.adapter(ApiCoordinate::class.java, emptySet(), "destination")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiOpenMaps>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiOpenMaps {
    var onExecute: List<ApiSideEffect>? = null
    var destination: ApiCoordinate? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // Clear bit 0: onExecute was present, so its default is not used
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Example: {"destination": null} throws here naming destination, while {"onExecute": []}
        // reads fine but throws missingProperty when the result is built.
        1 -> destination = apiCoordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination", "destination", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiAction.ApiOpenMaps(
        onExecute = onExecute,
        destination = destination ?: throw Util.missingProperty("destination", "destination", reader)
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<ApiAction.ApiOpenMaps> = this.constructorRef
        ?: ApiAction.ApiOpenMaps::class.java.getDeclaredConstructor(
          List::class.java,
          ApiCoordinate::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // destination is checked before newInstance, so the reflective path cannot build an instance
      // with a null required field.
      return localConstructor.newInstance(
        onExecute,
        destination ?: throw Util.missingProperty("destination", "destination", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiOpenMaps?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    // value_.destination is non-null by type, so apiCoordinateAdapter is never handed null here.
    writer.name("destination")
    apiCoordinateAdapter.toJson(writer, value_.destination)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiOpenMaps").append(')')
    }
}
