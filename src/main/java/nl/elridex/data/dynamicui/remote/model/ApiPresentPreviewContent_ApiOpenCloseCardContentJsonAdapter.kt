/*
 * Reads and writes an ApiOpenCloseCardContent as a JSON object with the keys type, frontImage,
 * insideImage, openButton and closeButton. Each value goes through a Moshi adapter for its type,
 * and the image and button adapters are each shared by two keys. fromJson accepts the keys in any
 * order, fails on explicit nulls, and uses a bit mask to tell whether type was supplied. When type
 * is missing, it builds the object through a reflective constructor that fills in the default and
 * is cached in constructorRef. toJson always emits all five keys in one fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiPresentPreviewContent_ApiOpenCloseCardContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPresentPreviewContent.ApiOpenCloseCardContent>() {
    /**
     * The index of each name here is the branch number that selectName hands to fromJson, so
     * reordering this list requires renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "frontImage",
            "insideImage",
            "openButton",
            "closeButton",
        )

    private val apiPresentPreviewContentTypeAdapter: JsonAdapter<ApiAction.ApiPresentPreviewContentType> =
        moshi.adapter(ApiAction.ApiPresentPreviewContentType::class.java, emptySet(), "type")

    /**
     * Used for both frontImage and insideImage.
     */
    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java, emptySet(), "frontImage")

    /**
     * Used for both openButton and closeButton.
     */
    private val apiIconButtonAdapter: JsonAdapter<ApiIconButton> = moshi.adapter(ApiIconButton::class.java, emptySet(), "openButton")

    @Volatile
    private var constructorRef: Constructor<ApiPresentPreviewContent.ApiOpenCloseCardContent>? = null

    override fun fromJson(reader: JsonReader): ApiPresentPreviewContent.ApiOpenCloseCardContent =
        reader.let { reader_ ->
            var type: ApiAction.ApiPresentPreviewContentType? = null
            var frontImage: ApiImage? = null
            var insideImage: ApiImage? = null
            var openButton: ApiIconButton? = null
            var closeButton: ApiIconButton? = null
            // Bit 0 is cleared once "type" has been read; otherwise its default value is used.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unrecognised keys and their values, however nested, are skipped so that
                        // the reader stays positioned on the next key.
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        // An explicit JSON null for type throws rather than leaving the variable
                        // null, so a null type can only come from an absent key.
                        type =
                            apiPresentPreviewContentTypeAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )
                        // Clears bit 0: -1 becomes -2, which is the value the check after the loop
                        // compares against.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }

                    1 -> {
                        frontImage =
                            apiImageAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "frontImage",
                                "frontImage",
                                reader,
                            )
                    }

                    // If a key repeats, each read overwrites the earlier value, so the last
                    // occurrence is kept.
                    2 -> {
                        insideImage =
                            apiImageAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "insideImage",
                                "insideImage",
                                reader,
                            )
                    }

                    3 -> {
                        openButton =
                            apiIconButtonAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "openButton",
                                "openButton",
                                reader,
                            )
                    }

                    4 -> {
                        closeButton =
                            apiIconButtonAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "closeButton",
                                "closeButton",
                                reader,
                            )
                    }
                }
            }
            reader.endObject()
            // Equal to -2 only when type was read; since type is then non-null, the direct
            // constructor can take every argument as it is.
            if (mask0 == 0xfffffffe.toInt()) {
                ApiPresentPreviewContent.ApiOpenCloseCardContent(
                    type = type as ApiAction.ApiPresentPreviewContentType,
                    frontImage = frontImage ?: throw Util.missingProperty("frontImage", "frontImage", reader),
                    insideImage = insideImage ?: throw Util.missingProperty("insideImage", "insideImage", reader),
                    openButton = openButton ?: throw Util.missingProperty("openButton", "openButton", reader),
                    closeButton = closeButton ?: throw Util.missingProperty("closeButton", "closeButton", reader),
                )
            } else {
                // The lookup names the five field types plus the primitive int mask and the marker
                // type, so the parameter list here has to match that constructor exactly.
                val localConstructor: Constructor<ApiPresentPreviewContent.ApiOpenCloseCardContent> =
                    this.constructorRef
                        ?: ApiPresentPreviewContent.ApiOpenCloseCardContent::class.java
                            .getDeclaredConstructor(
                                ApiAction.ApiPresentPreviewContentType::class.java,
                                ApiImage::class.java,
                                ApiImage::class.java,
                                ApiIconButton::class.java,
                                ApiIconButton::class.java,
                                Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            ).also { this.constructorRef = it }
                // Passing type as null with mask0 = -1 leaves bit 0 set, which tells the
                // constructor to substitute its default; a missing image or button still throws
                // before the call.
                localConstructor.newInstance(
                    type,
                    frontImage ?: throw Util.missingProperty("frontImage", "frontImage", reader),
                    insideImage ?: throw Util.missingProperty("insideImage", "insideImage", reader),
                    openButton ?: throw Util.missingProperty("openButton", "openButton", reader),
                    closeButton ?: throw Util.missingProperty("closeButton", "closeButton", reader),
                    mask0,
                    null,
                )
            }
        }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPresentPreviewContent.ApiOpenCloseCardContent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the object with keys in the same order as options; the values are written through
        // the same adapters used for reading.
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

    override fun toString(): String = "GeneratedJsonAdapter(ApiPresentPreviewContent.ApiOpenCloseCardContent)"
}
