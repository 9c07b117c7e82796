/*
 * Reads and writes ApiImage as a JSON object with the keys url, description, loginRequired and
 * size. fromJson walks the object once and records in a bit mask which of loginRequired and size
 * appeared. The mask then chooses between calling the constructor directly and using a cached
 * reflective constructor that fills absent ones with their defaults. toJson writes all four keys
 * in a fixed order through the same delegate adapters.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ApiImageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiImage>() {
    /**
     * selectName returns the index in this list, so the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "description", "loginRequired", "size")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "loginRequired")

    private val nullableApiImageSizeAdapter: JsonAdapter<ApiImageSize?> =
        moshi.adapter(ApiImageSize::class.java, emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<ApiImage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiImage" + ")"

    override fun fromJson(reader: JsonReader): ApiImage {
        var url: String? = null
        var description: String? = null
        var loginRequired: Boolean? = false
        var size: ApiImageSize? = null
        // All bits start set; clearing bit 2 (value 4) marks loginRequired as read, and clearing
        // bit 3 (value 8) marks size as read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // An explicit JSON null for url or description fails at once, while a missing key is
            // only reported after the object ends.
            0 -> url = stringAdapter.fromJson(
                reader
            ) ?: throw unexpectedNull("url", "url", reader)
            1 -> description = stringAdapter.fromJson(
                reader
            ) ?: throw unexpectedNull("description", "description", reader)
            2 -> {
                loginRequired = booleanAdapter.fromJson(
                    reader
                ) ?: throw unexpectedNull("loginRequired", "loginRequired", reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }

            3 -> {
                // A JSON null is kept as null and still counts as present.
                size = nullableApiImageSizeAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }

            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Only when both keys were read is the mask -1 minus 4 and 8, that is 0xfffffff3; an
        // object without size leaves bit 3 set and goes the reflective route.
        if (mask0 == 0xfffffff3.toInt()) {
            return ApiImage(
                url = url ?: throw missingProperty("url", "url", reader),
                description = description ?: throw missingProperty("description", "description", reader),
                loginRequired = loginRequired as Boolean,
                size = size
            )
        } else {
            // The Int and marker parameters select the constructor that takes the mask; each bit
            // still set makes it use that parameter's default instead of the placeholder passed,
            // such as loginRequired's initial false.
            val localConstructor: Constructor<ApiImage> = this.constructorRef ?: ApiImage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                ApiImageSize::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                url ?: throw missingProperty("url", "url", reader),
                description ?: throw missingProperty("description", "description", reader),
                loginRequired,
                size,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("loginRequired")
        booleanAdapter.toJson(writer, value_.loginRequired)
        writer.name("size")
        nullableApiImageSizeAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
