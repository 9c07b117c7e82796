/*
 * Converts ApiAction.ApiOpenMaps to and from a JSON object with the keys onExecute and
 * destination. fromJson tracks in a bit mask whether onExecute appeared. It requires destination,
 * an ApiCoordinate that has no fallback, so a missing or null destination aborts parsing. The
 * object is then built directly, or through a lazily cached reflective constructor when onExecute
 * must take its default. toJson writes both keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiOpenMapsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiOpenMaps>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "destination")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  /**
   * This adapter is non-null, so fromJson turns a JSON null here into an error instead of storing
   * it.
   */
  private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> =
      moshi.adapter(ApiCoordinate::class.java, emptySet(), "destination")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiOpenMaps>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiOpenMaps {
    var onExecute: List<ApiSideEffect>? = null
    var destination: ApiCoordinate? = null
    // Only bit 0, for onExecute, is ever cleared. Destination gets no bit because it must always
    // be supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A destination that is present but null throws unexpectedNull here. An absent one is
        // caught after the loop by missingProperty, so the two errors tell the cases apart.
        1 -> destination = apiCoordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination",
            "destination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiAction.ApiOpenMaps(
          onExecute = onExecute,
          destination = destination ?: throw Util.missingProperty("destination", "destination",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiAction.ApiOpenMaps> = this.constructorRef ?:
          ApiAction.ApiOpenMaps::class.java.getDeclaredConstructor(List::class.java,
          ApiCoordinate::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
          { this.constructorRef = it }
      // For example, {"destination":{...}} with no onExecute leaves mask0 at -1, so this path runs
      // and the class supplies onExecute.
      return localConstructor.newInstance(
          onExecute,
          destination ?: throw Util.missingProperty("destination", "destination", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than being written as JSON null. Otherwise both keys are always
   * written, onExecute first.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiOpenMaps?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("destination")
    apiCoordinateAdapter.toJson(writer, value_.destination)
    writer.endObject()
  }

  /**
   * 43 is the length of GeneratedJsonAdapter(ApiAction.ApiOpenMaps).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiOpenMaps").append(')') }
}
