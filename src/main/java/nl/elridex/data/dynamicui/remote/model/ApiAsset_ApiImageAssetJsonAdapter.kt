/*
 * Converts a JSON object with "image" and optional "size" keys to and from ApiAsset.ApiImageAsset.
 * Reading records in a bit mask whether "size" appeared. If it did not, the Kotlin defaults
 * constructor is called reflectively so size takes its Large default, and that constructor is
 * cached after the first lookup.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for reading an [ApiAsset.ApiImageAsset]
 */
class ApiAsset_ApiImageAssetJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAsset.ApiImageAsset>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "size")
    private val apiImageAdapter: JsonAdapter<ApiImage> =
        moshi.adapter(ApiImage::class.java, emptySet(), "image")
    /**
     * Nullable adapter: an explicit "size": null is kept as null rather than replaced by the
     * default.
     */
    private val nullableApiSizeAdapter: JsonAdapter<ApiAsset.ApiImageAsset.ApiSize?> =
        moshi.adapter(ApiAsset.ApiImageAsset.ApiSize::class.java, emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<ApiAsset.ApiImageAsset>? = null

    override fun fromJson(reader: JsonReader): ApiAsset.ApiImageAsset {
        var image: ApiImage? = null
        var size: ApiAsset.ApiImageAsset.ApiSize? = null
        // Bit 1 stands for the size parameter; all bits set means every defaulted parameter is
        // still missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image =
                    apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // Clearing bit 1 turns -1 into 0xfffffffd, the value the check after the loop
                // compares against.
                1 -> {
                    size = nullableApiSizeAdapter.fromJson(reader)
                    // Marks "size" as present in the defaults bit mask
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
        // With "size" present the mask equals 0xfffffffd and the plain constructor runs; with
        // {"image":{...}} alone it stays -1 and the reflective path supplies Large.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiAsset.ApiImageAsset(
                image ?: throw Util.missingProperty("image", "image", reader), size)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiAsset.ApiImageAsset> =
                this.constructorRef ?: ApiAsset.ApiImageAsset::class.java.getDeclaredConstructor(
                    ApiImage::class.java, ApiAsset.ApiImageAsset.ApiSize::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
            // The mask tells the defaults constructor which arguments to replace; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                image ?: throw Util.missingProperty("image", "image", reader), size, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiAsset.ApiImageAsset?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        apiImageAdapter.toJson(writer, value.image)
        writer.name("size")
        nullableApiSizeAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAsset.ApiImageAsset)"
}
