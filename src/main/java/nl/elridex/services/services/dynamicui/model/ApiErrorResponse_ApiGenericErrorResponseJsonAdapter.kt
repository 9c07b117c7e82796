/*
 * Maps ApiErrorResponse.ApiGenericErrorResponse to and from a JSON object in which screen is
 * required and non-null while alert is optional. Parsing fails with unexpectedNull when screen is
 * given as JSON null, and with missingProperty when the object ends without it; both constructor
 * paths check this. Whether alert appeared is tracked in mask0 to choose between the direct
 * constructor and the cached reflective one that applies alert's default.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiErrorResponse_ApiGenericErrorResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiErrorResponse.ApiGenericErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "alert")

  /**
   * fromJson can still return null, so each read is checked below.
   */
  private val apiScreenAdapter: JsonAdapter<ApiScreen> = moshi.adapter(ApiScreen::class.java,
      emptySet(), "screen")

  private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> =
      moshi.adapter(ApiAlert::class.java, emptySet(), "alert")

  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse.ApiGenericErrorResponse>? = null

  public override fun fromJson(reader: JsonReader): ApiErrorResponse.ApiGenericErrorResponse {
    var screen: ApiScreen? = null
    var alert: ApiAlert? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Fails on an explicit null screen at once, before the rest of the object is read.
          screen = apiScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen",
              "screen", reader)
        }
        1 -> {
          alert = nullableApiAlertAdapter.fromJson(reader)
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
    // Example: {"screen":{...}} alone leaves mask0 at -1, so the reflective path runs with bit 1
    // set and alert gets its default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiErrorResponse.ApiGenericErrorResponse(
          screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
          alert = alert
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        ApiErrorResponse.ApiGenericErrorResponse::class.java.getDeclaredConstructor(ApiScreen::class.java,
            ApiAlert::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Screen is checked again here because this path is also reached when screen is absent.
    return localConstructor.newInstance(
        screen ?: throw Util.missingProperty("screen", "screen", reader),
        alert,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiErrorResponse.ApiGenericErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    apiScreenAdapter.toJson(writer, value_.screen)
    writer.name("alert")
    nullableApiAlertAdapter.toJson(writer, value_.alert)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiErrorResponse.ApiGenericErrorResponse")
      append(')')
    }
}
