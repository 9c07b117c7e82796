/*
 * Maps JSON to ApiDeepLinkResponse, which has a required "action" and an optional "deeplinkId"
 * with a declared default, and writes both names back. fromJson fills locals while scanning the
 * object and tracks in mask0 whether deeplinkId was seen. If it was, the constructor is called
 * directly. If the key was absent, the cached reflective default-arguments constructor is used so
 * Kotlin supplies the default.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiAction
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiDeepLinkResponse

class ApiSuccessResponse_ApiDeepLinkResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiDeepLinkResponse>() {
  /**
   * These positions fix the selectName results: 0 for "action" and 1 for "deeplinkId".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "deeplinkId")

  private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
      emptySet(), "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deeplinkId")

  @Volatile
  private var constructorRef: Constructor<ApiDeepLinkResponse>? = null

  override fun fromJson(reader: JsonReader): ApiDeepLinkResponse {
    var action: ApiAction? = null
    var deeplinkId: String? = null
    // Bit 1 is cleared once deeplinkId was read; otherwise its default value applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for action fails at once, while a missing action is only reported after
        // endObject.
        0 -> action = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        1 -> {
          deeplinkId = nullableStringAdapter.fromJson(reader)
          // -3 has every bit set except bit 1, the position of deeplinkId among the constructor
          // parameters; for example, {"action":{...},"deeplinkId":null} gives -3 and a direct call
          // with null.
          mask0 = -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -3) {
      return ApiDeepLinkResponse(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          deeplinkId = deeplinkId
      )
    }
    // Use the synthetic defaults constructor so missing properties get their default values.
    val localConstructor: Constructor<ApiDeepLinkResponse> = this.constructorRef
        ?: ApiDeepLinkResponse::class.java.getDeclaredConstructor(ApiAction::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        action ?: throw Util.missingProperty("action", "action", reader),
        deeplinkId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiDeepLinkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    apiActionAdapter.toJson(writer, value_.action)
    writer.name("deeplinkId")
    nullableStringAdapter.toJson(writer, value_.deeplinkId)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiDeepLinkResponse")
      append(')')
    }
}
