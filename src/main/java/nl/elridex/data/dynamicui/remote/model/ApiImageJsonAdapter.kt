/*
 * Converts ApiImage to and from JSON while keeping Kotlin's constructor defaults for the optional
 * loginRequired and size keys. fromJson collects values in local variables and records in an Int
 * bit mask which optional keys appeared. If both appeared, it calls the normal constructor.
 * Otherwise it reflectively calls ApiImage's defaults-handling constructor and passes the mask, so
 * the absent fields fall back to false and null. url and description are required on both paths.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "description", "loginRequired", "size")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "loginRequired")
    private val nullableApiImageSizeAdapter: JsonAdapter<ApiImageSize?> = moshi.adapter(ApiImageSize::class.java, emptySet(), "size")

    @Volatile private var constructorRef: Constructor<ApiImage>? = null

    override fun fromJson(reader: JsonReader): ApiImage {
        // Starts with every bit set; a set bit at a parameter's position means that parameter
        // takes its default.
        var mask = -1

        var url: String? = null
        var description: String? = null
        var loginRequired: Boolean? = false
        var size: ApiImageSize? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> {
                    loginRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loginRequired", "loginRequired", reader)
                    // Clears bit 2 (0x4), the position of loginRequired, to mark it as supplied.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    size = nullableApiImageSizeAdapter.fromJson(reader)
                    // Clears bit 3 (0x8) for size. An explicit JSON null also counts as supplied,
                    // so size stays null either way.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared. This means both optional keys were read, so
        // no defaults are needed.
        if (mask == 0xfffffff3.toInt()) {
            return ApiImage(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                loginRequired = loginRequired!!,
                size = size
            )
        }

        val localConstructor = constructorRef
        val constructor = localConstructor ?: ApiImage::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            ApiImageSize::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: JSON with only url and description leaves the mask at -1 with bits 2 and 3 set,
        // so the constructor applies the defaults false and null. The trailing null fills the
        // marker parameter.
        val result = constructor.newInstance(
            url ?: throw Util.missingProperty("url", "url", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            loginRequired,
            size,
            mask,
            null
        )
        return result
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

    override fun toString(): String = "GeneratedJsonAdapter(ApiImage)"
}
