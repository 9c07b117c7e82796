/*
 * Converts between JSON objects and ApiCardPhotoRenderConfiguration for Moshi, reading inputId,
 * backgroundColor and thumbnail by name and writing the same three keys back. fromJson gathers
 * each field into a local variable. It then builds the object with the plain constructor when
 * thumbnail was present. Otherwise it uses Kotlin's default-argument constructor, found by
 * reflection and cached in constructorRef, so the class supplies thumbnail's default.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiCardPhotoRenderConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCardPhotoRenderConfiguration>() {
  /**
   * The positions here are the indices selectName returns, so they must match the when branches in
   * fromJson: 0 inputId, 1 backgroundColor, 2 thumbnail.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inputId", "backgroundColor", "thumbnail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inputId")

  private val nullableApiThumbnailAdapter: JsonAdapter<ApiThumbnail> =
      moshi.adapter(ApiThumbnail::class.java, emptySet(), "thumbnail")

  @Volatile
  private var constructorRef: Constructor<ApiCardPhotoRenderConfiguration>? = null

  public override fun fromJson(reader: JsonReader): ApiCardPhotoRenderConfiguration {
    var inputId: String? = null
    var backgroundColor: String? = null
    var thumbnail: ApiThumbnail? = null
    // All bits set means every parameter still takes its default. Reading thumbnail clears bit
    // value 4 (parameter index 2), so -1 and -5 gives -5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, while an absent key is reported as missing after
          // the loop. A repeated key keeps its last value.
          inputId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("inputId", "inputId", reader)
        }
        1 -> {
          backgroundColor = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        }
        2 -> {
          thumbnail = nullableApiThumbnailAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
      }
    }
    reader.endObject()
    // -5 means the thumbnail key appeared, even with a null value, so no default is needed.
    if (mask0 == -5) {
      return ApiCardPhotoRenderConfiguration(
          inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
          backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
          thumbnail = thumbnail
      )
    } else {
      val localConstructorRef = constructorRef
      val constructorToUse =
          localConstructorRef ?: ApiCardPhotoRenderConfiguration::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, ApiThumbnail::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the constructor which parameters to default, and the trailing null fills
      // the marker slot.
      return constructorToUse.newInstance(
          inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
          backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
          thumbnail,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ApiCardPhotoRenderConfiguration?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inputId")
    stringAdapter.toJson(writer, value.inputId)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value.backgroundColor)
    writer.name("thumbnail")
    nullableApiThumbnailAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiCardPhotoRenderConfiguration)"
}
