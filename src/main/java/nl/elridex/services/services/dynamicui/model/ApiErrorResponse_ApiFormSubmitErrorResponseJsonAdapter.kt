/*
 * Converts ApiErrorResponse.ApiFormSubmitErrorResponse to and from a JSON object with optional
 * screen and alert properties, each handled by its own nested nullable adapter. Only alert takes
 * part in the default mechanism. Its presence is tracked in mask0, and when it is missing the
 * cached reflective constructor fills in its default. A missing screen is passed on as null, and
 * toJson always writes screen before alert.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class
    ApiErrorResponse_ApiFormSubmitErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiErrorResponse.ApiFormSubmitErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "alert")

  private val nullableApiScreenAdapter: JsonAdapter<ApiScreen?> =
      moshi.adapter(ApiScreen::class.java, emptySet(), "screen")

  private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> =
      moshi.adapter(ApiAlert::class.java, emptySet(), "alert")

  // Looked up on the first reflective call and reused afterwards; concurrent first calls may each
  // look it up, and either result works.
  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse.ApiFormSubmitErrorResponse>? = null

  public override fun fromJson(reader: JsonReader):
      ApiErrorResponse.ApiFormSubmitErrorResponse {
    var screen: ApiScreen? = null
    var alert: ApiAlert? = null
    // Bit 1 tracks alert; no case clears bit 0, so screen never affects which constructor is
    // chosen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          screen = nullableApiScreenAdapter.fromJson(reader)
        }
        1 -> {
          alert = nullableApiAlertAdapter.fromJson(reader)
          // Example: with alert present, -1 and 0xfffffffd gives 0xfffffffd, which matches the
          // check below; with alert absent, mask0 stays -1 and the reflective path is taken.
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
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiErrorResponse.ApiFormSubmitErrorResponse(
          screen = screen,
          alert = alert
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        ApiErrorResponse.ApiFormSubmitErrorResponse::class.java.getDeclaredConstructor(
            ApiScreen::class.java, ApiAlert::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        screen,
        alert,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ApiErrorResponse.ApiFormSubmitErrorResponse?) {
    if (value_ == null) {
      // Null values are rejected here; nullSafe() wraps the adapter so that it writes them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    nullableApiScreenAdapter.toJson(writer, value_.screen)
    writer.name("alert")
    nullableApiAlertAdapter.toJson(writer, value_.alert)
    writer.endObject()
  }

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ApiErrorResponse.ApiFormSubmitErrorResponse")
      append(')')
    }
}
