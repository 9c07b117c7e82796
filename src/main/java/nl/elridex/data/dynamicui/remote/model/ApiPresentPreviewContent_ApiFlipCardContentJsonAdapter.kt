/*
 * Converts an ApiFlipCardContent to and from a JSON object with the keys type, frontImage,
 * backImage, flipToFrontButton and flipToBackButton, handing each value to a Moshi adapter for its
 * own type. fromJson gathers the keys in any order into nullable locals and records in a bit mask
 * whether type was seen. It then builds the object through the plain constructor, or, when type
 * was absent, through a reflective constructor cached in constructorRef. toJson writes all five
 * keys back in a fixed order. The four image and button fields are required, and only type may be
 * left out of the input.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiPresentPreviewContent_ApiFlipCardContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPresentPreviewContent.ApiFlipCardContent>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the numbered
     * branches in fromJson; a key that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "frontImage", "backImage", "flipToFrontButton", "flipToBackButton")

    private val apiPresentPreviewContentTypeAdapter: JsonAdapter<ApiAction.ApiPresentPreviewContentType> =
        moshi.adapter(ApiAction.ApiPresentPreviewContentType::class.java, emptySet(), "type")

    /**
     * One adapter serves both frontImage and backImage, just as the button adapter below serves
     * both flip buttons.
     */
    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java, emptySet(), "frontImage")

    private val apiIconButtonAdapter: JsonAdapter<ApiIconButton> = moshi.adapter(ApiIconButton::class.java, emptySet(), "flipToFrontButton")

    @Volatile
    private var constructorRef: Constructor<ApiPresentPreviewContent.ApiFlipCardContent>? = null

    override fun fromJson(reader: JsonReader): ApiPresentPreviewContent.ApiFlipCardContent {
        var type: ApiAction.ApiPresentPreviewContentType? = null
        var frontImage: ApiImage? = null
        var backImage: ApiImage? = null
        var flipToFrontButton: ApiIconButton? = null
        var flipToBackButton: ApiIconButton? = null
        // Bit 0 is cleared once "type" has been read; otherwise its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, so extra fields
                    // in the input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A type key that is present but null fails here with unexpectedNull instead
                    // of falling back to the default.
                    type = apiPresentPreviewContentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Starting from -1 (0xffffffff), and-ing with 0xfffffffe gives -2; reading
                    // type a second time keeps -2, and the last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    frontImage = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontImage", "frontImage", reader)
                }

                2 -> {
                    backImage = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backImage", "backImage", reader)
                }

                3 -> {
                    flipToFrontButton = apiIconButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flipToFrontButton", "flipToFrontButton", reader)
                }

                4 -> {
                    flipToBackButton = apiIconButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flipToBackButton", "flipToBackButton", reader)
                }
            }
        }
        reader.endObject()
        // mask0 is -2 exactly when type was read, so the ordinary constructor can be used; the
        // cast holds because bit 0 is only cleared after a non-null assignment.
        if (mask0 == 0xfffffffe.toInt()) {
            return ApiPresentPreviewContent.ApiFlipCardContent(
                type = type as ApiAction.ApiPresentPreviewContentType,
                frontImage = frontImage ?: throw Util.missingProperty("frontImage", "frontImage", reader),
                backImage = backImage ?: throw Util.missingProperty("backImage", "backImage", reader),
                flipToFrontButton = flipToFrontButton ?: throw Util.missingProperty("flipToFrontButton", "flipToFrontButton", reader),
                flipToBackButton = flipToBackButton ?: throw Util.missingProperty("flipToBackButton", "flipToBackButton", reader),
            )
        } else {
            // Here type was absent and mask0 is still -1; the reflective constructor takes the
            // five fields plus the int mask and a marker, and the set bit 0 makes it use the
            // declared default in place of the null type.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    ApiPresentPreviewContent.ApiFlipCardContent::class.java.getDeclaredConstructor(
                        ApiAction.ApiPresentPreviewContentType::class.java,
                        ApiImage::class.java,
                        ApiImage::class.java,
                        ApiIconButton::class.java,
                        ApiIconButton::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            }
            // The required fields are checked before the call, so a missing image or button throws
            // missingProperty on this branch as well.
            return localConstructor.newInstance(
                type, frontImage
                    ?: throw Util.missingProperty("frontImage", "frontImage", reader), backImage
                    ?: throw Util.missingProperty("backImage", "backImage", reader), flipToFrontButton
                    ?: throw Util.missingProperty("flipToFrontButton", "flipToFrontButton", reader), flipToBackButton
                    ?: throw Util.missingProperty("flipToBackButton", "flipToBackButton", reader), mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPresentPreviewContent.ApiFlipCardContent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, type included, so the output always carries all five fields in the
        // same order as options.
        writer.beginObject()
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

    override fun toString(): String = "GeneratedJsonAdapter(ApiPresentPreviewContent.ApiFlipCardContent)"
}
