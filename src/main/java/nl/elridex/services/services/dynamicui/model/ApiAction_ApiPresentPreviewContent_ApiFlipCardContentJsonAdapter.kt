/*
 * Converts flip-card preview content between JSON objects and instances. fromJson collects the
 * five values in any order, rejects a JSON null for each, and records in a one-bit mask whether
 * "type" appeared. If type was read, it calls the constructor directly; otherwise it uses a cached
 * reflective constructor that fills in the default for type. The four image and button fields are
 * required in both branches, and toJson writes all five properties in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiAction.ApiIconButton
import nl.elridex.services.services.dynamicui.model.ApiAction.ApiPresentPreviewContent
import nl.elridex.services.services.dynamicui.model.ApiAction.ApiPresentPreviewContentType

class ApiAction_ApiPresentPreviewContent_ApiFlipCardContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPresentPreviewContent.ApiFlipCardContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "frontImage", "backImage",
      "flipToFrontButton", "flipToBackButton")

  /**
   * Reads the same "type" key that ApiAction_ApiPresentPreviewContentJsonAdapter uses as its
   * subtype label, treating it here as an ordinary property.
   */
  private val apiPresentPreviewContentTypeAdapter: JsonAdapter<ApiPresentPreviewContentType> =
      moshi.adapter(ApiPresentPreviewContentType::class.java, emptySet(), "type")

  /**
   * One adapter serves both frontImage and backImage, and apiIconButtonAdapter likewise serves
   * both button fields.
   */
  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "frontImage")

  private val apiIconButtonAdapter: JsonAdapter<ApiIconButton> = moshi.adapter(ApiIconButton::class.java,
      emptySet(), "flipToFrontButton")

  @Volatile
  private var constructorRef: Constructor<ApiPresentPreviewContent.ApiFlipCardContent>? = null

  override fun fromJson(reader: JsonReader): ApiPresentPreviewContent.ApiFlipCardContent {
    var type: ApiPresentPreviewContentType? = null
    var frontImage: ApiImage? = null
    var backImage: ApiImage? = null
    var flipToFrontButton: ApiIconButton? = null
    var flipToBackButton: ApiIconButton? = null
    // Bit 0 is cleared once "type", the only parameter with a default, was read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence is kept.
      when (reader.selectName(options)) {
        0 -> {
          type = apiPresentPreviewContentTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for any of the four required fields fails here with unexpectedNull; an
        // absent field is reported only when the object is built below.
        1 -> frontImage = apiImageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frontImage", "frontImage", reader)
        2 -> backImage = apiImageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backImage", "backImage", reader)
        3 -> flipToFrontButton = apiIconButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flipToFrontButton", "flipToFrontButton", reader)
        4 -> flipToBackButton = apiIconButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flipToBackButton", "flipToBackButton", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is ever cleared, so this branch runs exactly when type was read, and the cast
    // cannot fail because a null type already threw. Required fields are checked in parameter
    // order, so when several are missing the error names frontImage.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiPresentPreviewContent.ApiFlipCardContent(
          type = type as ApiPresentPreviewContentType,
          frontImage = frontImage ?: throw Util.missingProperty("frontImage", "frontImage", reader),
          backImage = backImage ?: throw Util.missingProperty("backImage", "backImage", reader),
          flipToFrontButton = flipToFrontButton ?:
              throw Util.missingProperty("flipToFrontButton", "flipToFrontButton", reader),
          flipToBackButton = flipToBackButton ?:
              throw Util.missingProperty("flipToBackButton", "flipToBackButton", reader)
      )
    } else {
      // Some defaults are missing, use the synthetic defaults constructor
      val localConstructor: Constructor<ApiPresentPreviewContent.ApiFlipCardContent> =
          this.constructorRef ?: ApiPresentPreviewContent.ApiFlipCardContent::class.java
          .getDeclaredConstructor(ApiPresentPreviewContentType::class.java, ApiImage::class.java,
          ApiImage::class.java, ApiIconButton::class.java, ApiIconButton::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // mask0 is still -1 here, and its bit 0 makes the constructor substitute the default for the
      // null type. Four required fields with no "type" key therefore decode with the default type.
      return localConstructor.newInstance(
          type,
          frontImage ?: throw Util.missingProperty("frontImage", "frontImage", reader),
          backImage ?: throw Util.missingProperty("backImage", "backImage", reader),
          flipToFrontButton ?:
              throw Util.missingProperty("flipToFrontButton", "flipToFrontButton", reader),
          flipToBackButton ?:
              throw Util.missingProperty("flipToBackButton", "flipToBackButton", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiPresentPreviewContent.ApiFlipCardContent?) {
    // Null is refused rather than written; wrap the adapter with nullSafe for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // type is written like any other property, so the output carries the key the polymorphic
    // adapter reads as its label.
    writer.name("type")
    apiPresentPreviewContentTypeAdapter.toJson(writer, value_.type)
    writer.name("frontImage")
    apiImageAdapter.toJson(writer, value_.frontImage)
    writer.name("backImage")
    apiImageAdapter.toJson(writer, value_.backImage)
    writer.name("flipToFrontButton")
    apiIconButtonAdapter.toJson(writer, value_.flipToFrontButton)
    writer.name("flipToBackButton")
    apiIconButtonAdapter.toJson(writer, value_.flipToBackButton)
    writer.endObject()
  }

  /**
   * Fixed label for diagnostics; 75 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentPreviewContent.ApiFlipCardContent").append(')') }
}
