/*
 * Converts ApiCardPhotoRenderConfiguration to and from JSON with Moshi. Reading collects the three
 * fields and then picks one of two ways to build the object. If thumbnail appeared in the input,
 * it calls the constructor directly. Otherwise it uses Kotlin's synthetic default-argument
 * constructor, found by reflection on first need and cached in constructorRef. One String adapter
 * serves both string fields.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCardPhotoRenderConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCardPhotoRenderConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "inputId",
        "backgroundColor",
        "thumbnail",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "inputId",
        )

    private val nullableApiThumbnailAdapter: JsonAdapter<ApiThumbnail?> =
        moshi.adapter(
            ApiThumbnail::class.java,
            emptySet(),
            "thumbnail",
        )

    /**
     * Written without locking, so concurrent first calls may each do the reflective lookup, and
     * any of the equal results may end up cached.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCardPhotoRenderConfiguration>? = null

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append(
                "ApiCardPhotoRenderConfiguration",
            ).append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiCardPhotoRenderConfiguration {
        var inputId: String? = null
        var backgroundColor: String? = null
        var thumbnail: ApiThumbnail? = null

        // Bit mask for defaulted parameters, starting with every bit set. A set bit at a
        // parameter's position tells the synthetic constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    inputId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inputId", "inputId", reader)
                }

                1 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                }

                2 -> {
                    thumbnail = nullableApiThumbnailAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), which is thumbnail's parameter position: -1 and
                    // 0xfffffffb gives -5. This happens even when the JSON value is null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -5 only when thumbnail was present, so every argument is known and the
        // plain constructor is used. An absent thumbnail leaves mask0 at -1 and takes the
        // reflective path, so the declared default applies.
        if (mask0 == 0xfffffffb.toInt()) {
            @Suppress("USELESS_CAST")
            return ApiCardPhotoRenderConfiguration(
                inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                backgroundColor = backgroundColor
                    ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
                thumbnail = thumbnail,
            ) as ApiCardPhotoRenderConfiguration
        } else {
            // The parameter types are the three fields, followed by the int mask and the
            // DefaultConstructorMarker that Kotlin appends to default-argument constructors.
            val localConstructor: Constructor<ApiCardPhotoRenderConfiguration> =
                this
                    .constructorRef ?: ApiCardPhotoRenderConfiguration::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    ApiThumbnail::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The required strings are checked on this path too, so a missing inputId or
            // backgroundColor fails the same way on both paths; the marker argument is passed as
            // null.
            return localConstructor.newInstance(
                inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                backgroundColor
                    ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
                thumbnail,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        configuration: ApiCardPhotoRenderConfiguration?,
    ) {
        if (configuration == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("inputId")
        stringAdapter.toJson(writer, configuration.inputId)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, configuration.backgroundColor)
        writer.name("thumbnail")
        nullableApiThumbnailAdapter.toJson(writer, configuration.thumbnail)
        writer.endObject()
    }
}
