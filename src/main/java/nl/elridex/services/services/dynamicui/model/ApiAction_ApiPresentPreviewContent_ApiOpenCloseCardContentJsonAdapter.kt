/*
 * Converts ApiOpenCloseCardContent to and from a JSON object with the keys type, frontImage,
 * insideImage, openButton and closeButton, handing each value to a Moshi adapter for its type.
 * fromJson collects values into locals and tracks in mask0 whether "type" appeared. If it did, the
 * primary constructor is called; otherwise a reflectively found constructor takes the mask and
 * fills in the default for type. That constructor is looked up once and kept in constructorRef.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiPresentPreviewContent_ApiOpenCloseCardContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiPresentPreviewContent.ApiOpenCloseCardContent>() {
  /**
   * The index of each name here is what selectName returns in fromJson, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "frontImage",
      "insideImage", "openButton", "closeButton")

  private val apiPresentPreviewContentTypeAdapter: JsonAdapter<ApiAction.ApiPresentPreviewContentType>
      = moshi.adapter(ApiAction.ApiPresentPreviewContentType::class.java, emptySet(), "type")

  /**
   * Shared by frontImage and insideImage; the last argument only names the property in Moshi's
   * error messages.
   */
  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "frontImage")

  private val apiIconButtonAdapter: JsonAdapter<ApiAction.ApiIconButton> = moshi.adapter(ApiAction.ApiIconButton::class.java,
      emptySet(), "openButton")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiPresentPreviewContent.ApiOpenCloseCardContent>? = null

  override fun toString(): String = buildString(80) {
    append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentPreviewContent.ApiOpenCloseCardContent").append(')')
  }

  /**
   * A key given as JSON null throws unexpectedNull at once, while a missing key other than type
   * throws missingProperty only after the whole object is read.
   */
  override fun fromJson(reader: JsonReader): ApiAction.ApiPresentPreviewContent.ApiOpenCloseCardContent {
    var type: ApiAction.ApiPresentPreviewContentType? = null
    var frontImage: ApiImage? = null
    var insideImage: ApiImage? = null
    var openButton: ApiAction.ApiIconButton? = null
    var closeButton: ApiAction.ApiIconButton? = null
    // Bit 0 is cleared once "type" has been read; the bit is passed to the defaults constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = apiPresentPreviewContentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // mask0 starts at -1 with all bits set; clearing bit 0 gives -2, which equals 1.inv(),
          // so the check after the loop sees that type arrived.
          mask0 = mask0 and 1.inv()
        }
        1 -> frontImage = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontImage", "frontImage", reader)
        2 -> insideImage = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insideImage", "insideImage", reader)
        3 -> openButton = apiIconButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openButton", "openButton", reader)
        4 -> closeButton = apiIconButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeButton", "closeButton", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the reader
          // stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is ever cleared, so mask0 is -1 when type is absent or -2 when it is present; at
    // -2 type is non-null and the cast holds.
    if (mask0 == 1.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiAction.ApiPresentPreviewContent.ApiOpenCloseCardContent(
          type = type as ApiAction.ApiPresentPreviewContentType,
          frontImage = frontImage ?: throw Util.missingProperty("frontImage", "frontImage", reader),
          insideImage = insideImage ?: throw Util.missingProperty("insideImage", "insideImage", reader),
          openButton = openButton ?: throw Util.missingProperty("openButton", "openButton", reader),
          closeButton = closeButton ?: throw Util.missingProperty("closeButton", "closeButton", reader))
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ApiAction.ApiPresentPreviewContent.ApiOpenCloseCardContent> =
        this.constructorRef ?: ApiAction.ApiPresentPreviewContent.ApiOpenCloseCardContent::class.java
            .getDeclaredConstructor(ApiAction.ApiPresentPreviewContentType::class.java, ApiImage::class.java,
            ApiImage::class.java, ApiAction.ApiIconButton::class.java, ApiAction.ApiIconButton::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached only when type was absent: type goes in as null and mask0 of -1 has bit 0 set, so
    // the constructor uses its default for type, while the other four properties are still
    // required.
    return localConstructor.newInstance(
        type,
        frontImage ?: throw Util.missingProperty("frontImage", "frontImage", reader),
        insideImage ?: throw Util.missingProperty("insideImage", "insideImage", reader),
        openButton ?: throw Util.missingProperty("openButton", "openButton", reader),
        closeButton ?: throw Util.missingProperty("closeButton", "closeButton", reader),
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentPreviewContent.ApiOpenCloseCardContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    apiPresentPreviewContentTypeAdapter.toJson(writer, value_.type)
    writer.name("frontImage")
    apiImageAdapter.toJson(writer, value_.frontImage)
    writer.name("insideImage")
    apiImageAdapter.toJson(writer, value_.insideImage)
    writer.name("openButton")
    apiIconButtonAdapter.toJson(writer, value_.openButton)
    writer.name("closeButton")
    apiIconButtonAdapter.toJson(writer, value_.closeButton)
    writer.endObject()
  }
}
