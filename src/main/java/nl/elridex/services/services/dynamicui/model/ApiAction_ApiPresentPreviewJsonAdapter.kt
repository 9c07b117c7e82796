/*
 * Converts ApiPresentPreview to and from a JSON object with a required content key and an optional
 * onExecute list of side effects. fromJson records in mask0 whether onExecute appeared. If it did,
 * the primary constructor takes the value read; otherwise a cached reflective constructor receives
 * the mask and supplies the default for onExecute.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiPresentPreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiPresentPreview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "onExecute")

  private val apiPresentPreviewContentAdapter: JsonAdapter<ApiAction.ApiPresentPreviewContent> =
      moshi.adapter(ApiAction.ApiPresentPreviewContent::class.java, emptySet(), "content")

  /**
   * This adapter may return null, so a JSON null for onExecute is stored as null and not rejected.
   */
  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiPresentPreview>? = null

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentPreview").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAction.ApiPresentPreview {
    var content: ApiAction.ApiPresentPreviewContent? = null
    var onExecute: List<ApiSideEffect>? = null
    // Bit 1 is cleared once "onExecute" has been read; the bit is passed to the defaults constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = apiPresentPreviewContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        // Clearing bit 1 turns -1 into -3, which is 2.inv(); this also happens for an explicit
        // null, so a null value and an absent key reach different constructors.
        1 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // content is checked on both paths, so a missing content fails whichever constructor is used.
    if (mask0 == 2.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiAction.ApiPresentPreview(
          content = content ?: throw Util.missingProperty("content", "content", reader),
          onExecute = onExecute)
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ApiAction.ApiPresentPreview> =
        this.constructorRef ?: ApiAction.ApiPresentPreview::class.java
            .getDeclaredConstructor(ApiAction.ApiPresentPreviewContent::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Here mask0 is still -1 with bit 1 set, so the constructor ignores the null onExecute passed
    // in and uses its default.
    return localConstructor.newInstance(
        content ?: throw Util.missingProperty("content", "content", reader),
        onExecute,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * onExecute is written even when it is null, and that null list is handed to the list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentPreview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    apiPresentPreviewContentAdapter.toJson(writer, value_.content)
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.endObject()
  }
}
