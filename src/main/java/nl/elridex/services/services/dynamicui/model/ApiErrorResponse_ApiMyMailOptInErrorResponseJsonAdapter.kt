/*
 * Reads and writes ApiErrorResponse.ApiMyMailOptInErrorResponse as a JSON object that carries only
 * an optional alert. Names other than alert are skipped together with their values. When alert is
 * present, mask0 loses bit 0 and the public constructor is called. When it is absent, the
 * constructor with a mask parameter is fetched once into constructorRef and invoked, so that
 * alert's declared default is used.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class
    ApiErrorResponse_ApiMyMailOptInErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiErrorResponse.ApiMyMailOptInErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alert")

  private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> =
      moshi.adapter(ApiAlert::class.java, emptySet(), "alert")

  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse.ApiMyMailOptInErrorResponse>? = null

  public override fun fromJson(reader: JsonReader):
      ApiErrorResponse.ApiMyMailOptInErrorResponse {
    var alert: ApiAlert? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, here only 0, or -1 for any
      // other name.
      when (reader.selectName(options)) {
        0 -> {
          alert = nullableApiAlertAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with 0xfffffffe means bit 0 was cleared, so alert was seen, possibly as null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiErrorResponse.ApiMyMailOptInErrorResponse(
          alert = alert
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        ApiErrorResponse.ApiMyMailOptInErrorResponse::class.java.getDeclaredConstructor(ApiAlert::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        alert,
        mask0,
        null
    )
  }

  // Null values throw instead of writing a JSON null; the alert name is always written, and the
  // ApiAlert adapter is given the value even when it is null.
  public override fun toJson(writer: JsonWriter,
      value_: ApiErrorResponse.ApiMyMailOptInErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alert")
    nullableApiAlertAdapter.toJson(writer, value_.alert)
    writer.endObject()
  }

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ApiErrorResponse.ApiMyMailOptInErrorResponse")
      append(')')
    }
}
