/*
 * Reads and writes a generic error as a JSON object whose "screen" must be present and non-null
 * and whose "alert" is optional. fromJson rejects an explicit null screen as soon as it is read,
 * and rejects a missing screen after the object ends. Like the form-submit variant, a mask bit
 * tracks whether "alert" appeared, choosing between the direct constructor and the cached
 * reflective default-argument constructor. toJson always writes "screen" and then "alert".
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiScreen

internal class ApiErrorResponse_ApiGenericErrorResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiErrorResponse.ApiGenericErrorResponse>() {
  private val options = JsonReader.Options.of("screen", "alert")

  /**
   * Non-nullable adapter, so the null check after each read is what turns a JSON null into an
   * error naming the field.
   */
  private val apiScreenAdapter: JsonAdapter<ApiScreen> =
    moshi.adapter(ApiScreen::class.java, emptySet(), "screen")

  private val nullableApiAlertAdapter: JsonAdapter<ApiAlert?> =
    moshi.adapter(ApiAlert::class.java, emptySet(), "alert")

  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse.ApiGenericErrorResponse>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(ApiErrorResponse.ApiGenericErrorResponse)"

  override fun fromJson(reader: JsonReader): ApiErrorResponse.ApiGenericErrorResponse {
    var screen: ApiScreen? = null
    var alert: ApiAlert? = null
    // Only bit 1 (value 2) is ever cleared, marking alert as supplied; -1 means alert was not
    // seen.
    var `_mask` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          screen = apiScreenAdapter.fromJson(reader)
          if (screen == null) {
            throw Util.unexpectedNull("screen", "screen", reader)
          }
        }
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
    // Example: {"alert":{...}} without "screen" reaches this branch with screen still null and
    // fails with missingProperty; {"screen":{...}} alone keeps the mask at -1 and goes to the else
    // branch.
    return if (`_mask` == 0xfffffffd.toInt()) {
      if (screen == null) {
        throw Util.missingProperty("screen", "screen", reader)
      }
      ApiErrorResponse.ApiGenericErrorResponse(
          screen = screen,
          alert = alert
      )
    } else {

      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiErrorResponse.ApiGenericErrorResponse> = constructorRef ?: ApiErrorResponse.ApiGenericErrorResponse::class.java.getDeclaredConstructor(
          ApiScreen::class.java,
          ApiAlert::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Screen is checked again here because this branch is reached whenever alert is absent,
      // including a document that also lacks screen.
      localConstructor.newInstance(
          screen ?: throw Util.missingProperty("screen", "screen", reader),
          alert,
          `_mask`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ApiErrorResponse.ApiGenericErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    apiScreenAdapter.toJson(writer, value.screen)
    writer.name("alert")
    nullableApiAlertAdapter.toJson(writer, value.alert)
    writer.endObject()
  }
}
