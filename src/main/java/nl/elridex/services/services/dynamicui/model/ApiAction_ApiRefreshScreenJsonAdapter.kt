/*
 * Reads and writes ApiAction.ApiRefreshScreen as a JSON object with the keys onExecute and
 * cacheControl, handing each value to an adapter taken from Moshi. fromJson records in a bit mask
 * which keys appeared. If both appeared, it calls the constructor directly. Otherwise it calls the
 * Kotlin default-arguments constructor through reflection, so absent properties take their
 * defaults.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.dynamicui.CacheControl
import java.lang.reflect.Constructor

public class ApiAction_ApiRefreshScreenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiRefreshScreen>() {
  /**
   * Key order fixes what selectName returns: 0 for onExecute, 1 for cacheControl and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "cacheControl")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val cacheControlAdapter: JsonAdapter<CacheControl> = moshi.adapter(CacheControl::class.java,
      emptySet(), "cacheControl")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiRefreshScreen>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiRefreshScreen").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAction.ApiRefreshScreen {
    var onExecute: List<ApiSideEffect>? = null
    var cacheControl: CacheControl? = null
    // All bits start set, and each key that is read clears its own bit (bit 0 for onExecute, bit 1
    // for cacheControl).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the null replaces the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cacheControl = cacheControlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cacheControl",
              "cacheControl", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffffc means both bits were cleared. For example, JSON holding only
    // cacheControl leaves 0xfffffffd, so the reflective branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      ApiAction.ApiRefreshScreen(
        onExecute = onExecute,
        cacheControl = cacheControl as CacheControl
      )
    } else {
      val localConstructor: Constructor<ApiAction.ApiRefreshScreen> =
          this.constructorRef ?:
          ApiAction.ApiRefreshScreen::class.java.getDeclaredConstructor(
              List::class.java, CacheControl::class.java,
              ApiAction.ApiRefreshScreen.ApiRefreshScreenActionLocalData::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // A set bit, including bit 2 for the local-data parameter, which is never cleared, makes the
      // constructor ignore the null passed and use its default.
      localConstructor.newInstance(
          onExecute,
          cacheControl,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiRefreshScreen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("cacheControl")
    cacheControlAdapter.toJson(writer, value_.cacheControl)
    writer.endObject()
  }
}
