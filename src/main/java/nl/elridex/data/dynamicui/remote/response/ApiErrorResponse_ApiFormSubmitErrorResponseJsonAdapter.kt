/*
 * Reads and writes a form-submit error as a JSON object with optional "screen" and "alert"
 * members, each handed to an adapter obtained from the Moshi instance. fromJson gathers both
 * values and records in a bit mask whether "alert" appeared. It then calls the constructor
 * directly, or calls the reflective default-argument constructor when alert was absent so the
 * class's own default applies. toJson writes both names in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiScreen

internal class ApiErrorResponse_ApiFormSubmitErrorResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiErrorResponse.ApiFormSubmitErrorResponse>() {
  private val options = JsonReader.Options.of("screen", "alert")

  private val nullableApiScreenAdapter: JsonAdapter<ApiScreen?> =
    moshi.adapter(ApiScreen::class.java, emptySet(), "screen")

  private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> =
    moshi.adapter(ApiAlert::class.java, emptySet(), "alert")

  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse.ApiFormSubmitErrorResponse>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(ApiErrorResponse.ApiFormSubmitErrorResponse)"

  override fun fromJson(reader: JsonReader): ApiErrorResponse.ApiFormSubmitErrorResponse {
    var screen: ApiScreen? = null
    var alert: ApiAlert? = null
    // All bits start set, and clearing bit 1 (value 2) records that "alert" was present, even when
    // its value is JSON null; screen has no bit here.
    var `_mask` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screen = nullableApiScreenAdapter.fromJson(reader)
        // Wasn't set by constructor, still possibly null
        1 -> {
          alert = nullableApiAlertAdapter.fromJson(reader)
          // Explicitly set flag to true if it's set by constructor
          `_mask` = `_mask` and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"screen":{...},"alert":null} leaves the mask at 0xfffffffd, so the plain
    // constructor gets alert = null, while {"screen":{...}} keeps it at -1 and takes the branch
    // below.
    return if (`_mask` == 0xfffffffd.toInt()) {
      ApiErrorResponse.ApiFormSubmitErrorResponse(
          screen = screen,
          alert = alert
      )
    } else {

      // The default-argument constructor takes the values, the mask (a set bit means use the
      // default) and a marker argument; it is looked up once and cached in the volatile field, and
      // concurrent first calls at worst each look it up.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiErrorResponse.ApiFormSubmitErrorResponse> = constructorRef ?: ApiErrorResponse.ApiFormSubmitErrorResponse::class.java.getDeclaredConstructor(
          ApiScreen::class.java,
          ApiAlert::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      localConstructor.newInstance(
          screen,
          alert,
          `_mask`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ApiErrorResponse.ApiFormSubmitErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    nullableApiScreenAdapter.toJson(writer, value.screen)
    writer.name("alert")
    nullableApiAlertAdapter.toJson(writer, value.alert)
    writer.endObject()
  }
}
