/*
 * Reads and writes ApiErrorResponse.ApiFileUploadErrorResponse as a JSON object with a single
 * optional alert property. fromJson records in mask0 whether alert appeared. It calls the public
 * constructor when alert did appear, and otherwise a reflective defaults constructor, cached in
 * constructorRef, so that the class's default for alert applies. toJson writes the alert name and
 * passes the value to the nested ApiAlert adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiErrorResponse_ApiFileUploadErrorResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiErrorResponse.ApiFileUploadErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alert")

  private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> =
      moshi.adapter(ApiAlert::class.java, emptySet(), "alert")

  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse.ApiFileUploadErrorResponse>? = null

  public override fun fromJson(reader: JsonReader): ApiErrorResponse.ApiFileUploadErrorResponse {
    var alert: ApiAlert? = null
    // A set bit means the parameter was absent, so starting at -1 marks every parameter absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alert = nullableApiAlertAdapter.fromJson(reader)
          // Clearing bit 0 records that alert was present even when its JSON value was null, so an
          // explicit null overrides the default.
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
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiErrorResponse.ApiFileUploadErrorResponse(
          alert = alert
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        ApiErrorResponse.ApiFileUploadErrorResponse::class.java.getDeclaredConstructor(
            ApiAlert::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // With mask0 still -1, bit 0 tells the constructor to use alert's declared default, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        alert,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiErrorResponse.ApiFileUploadErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alert")
    nullableApiAlertAdapter.toJson(writer, value_.alert)
    writer.endObject()
  }

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ApiErrorResponse.ApiFileUploadErrorResponse")
      append(')')
    }
}
