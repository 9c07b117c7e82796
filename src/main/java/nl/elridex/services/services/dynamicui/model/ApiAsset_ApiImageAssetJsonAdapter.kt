/*
 * Converts ApiAsset.ApiImageAsset to and from JSON with Moshi, handing the "image" and "size"
 * values to adapters fetched once at construction. fromJson requires image and uses a bit mask to
 * record whether a "size" key appeared. If it did, the primary constructor runs. If it did not, a
 * cached reflected default-argument constructor is used so the class's own default for size
 * applies.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAsset_ApiImageAssetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAsset.ApiImageAsset>() {
  /**
   * Key order sets the indices selectName returns: 0 for image, 1 for size, and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "size")

  private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
      emptySet(), "image")

  private val nullableApiSizeAdapter: JsonAdapter<ApiAsset.ApiImageAsset.ApiSize?> =
      moshi.adapter(ApiAsset.ApiImageAsset.ApiSize::class.java, emptySet(), "size")

  @Volatile
  private var constructorRef: Constructor<ApiAsset.ApiImageAsset>? = null

  override fun fromJson(reader: JsonReader): ApiAsset.ApiImageAsset {
    var image: ApiImage? = null
    var size: ApiAsset.ApiImageAsset.ApiSize? = null
    // All bits set means every defaultable parameter uses its default; the bit with value 2 stands
    // for size.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            image = apiImageAdapter.fromJson(reader)
            if (image == null) {
                throw Util.unexpectedNull("image", "image", reader)
            }
        }
        1 -> {
            size = nullableApiSizeAdapter.fromJson(reader)
            // $mask is inv'ed, so we inv the bit to unset it
            mask0 = mask0 and (2.inv())
        }
        -1 -> {
            // Unknown name, skip
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 2 cleared is -3, so this runs only when "size" was read, even when its value was
    // an explicit null.
    if (mask0 == -3) {
      return ApiAsset.ApiImageAsset(
          image = image ?: throw Util.missingProperty("image", "image", reader),
          size = size
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = ApiAsset.ApiImageAsset::class.java.getDeclaredConstructor(ApiImage::class.java,
            ApiAsset.ApiImageAsset.ApiSize::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }

      // When the mask is still -1 the size bit is set, so the null passed for size is ignored and
      // its declared default is used instead.
      val localResult = localConstructor.newInstance(
          image ?: throw Util.missingProperty("image", "image", reader),
          // size
          size,
          // $mask
          mask0,
          null
      )
      return localResult
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAsset.ApiImageAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    apiImageAdapter.toJson(writer, value_.image)
    writer.name("size")
    nullableApiSizeAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiAsset.ApiImageAsset)"
}
