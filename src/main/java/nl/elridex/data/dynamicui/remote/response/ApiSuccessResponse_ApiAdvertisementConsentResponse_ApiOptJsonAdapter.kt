/*
 * Converts the advertisement opt-in payload between JSON and its model. fromJson reads the seven
 * keys in any order into nullable locals, using one shared adapter per value type, and builds the
 * model once the object closes. toJson writes all seven keys in the same order as options. The
 * image, more-info and button adapters come from the Moshi instance, so their own rules apply to
 * the nested objects.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiImage
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiButton
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiMoreInfo

/**
 * Reads and writes the advertisement opt-in payload. All seven properties are required and must
 * not be null. Unknown properties are skipped.
 */
class ApiSuccessResponse_ApiAdvertisementConsentResponse_ApiOptJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt>() {

    /**
     * The option indexes 0 to 6 must match the branches in fromJson. Reordering these names
     * without updating the branches would assign values to the wrong fields.
     */
    private val options = JsonReader.Options.of("image", "title", "description", "moreInfo", "optInText", "acceptButton", "declineButton")

    /**
     * One String adapter serves "title", "description" and "optInText". The name argument only labels it.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    private val apiImageAdapter = moshi.adapter<ApiImage>(
        ApiImage::class.java,
        emptySet(),
        "image"
    )

    private val apiMoreInfoAdapter = moshi.adapter<ApiMoreInfo>(
        ApiMoreInfo::class.java,
        emptySet(),
        "moreInfo"
    )

    /**
     * Serves both "acceptButton" and "declineButton"; its name argument only labels it.
     */
    private val apiButtonAdapter = moshi.adapter<ApiButton>(
        ApiButton::class.java,
        emptySet(),
        "acceptButton"
    )

    /**
     * Each local stays null until its key is read, so a non-null value is the only sign that the
     * key arrived.
     */
    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt {
        var image: ApiImage? = null
        var title: String? = null
        var description: String? = null
        var moreInfo: ApiMoreInfo? = null
        var optInText: String? = null
        var acceptButton: ApiButton? = null
        var declineButton: ApiButton? = null

        // beginObject throws unless the next token is an object, so a payload that is an array or
        // a string fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for any other name, including
            // differently cased ones such as "Title".
            when (reader.selectName(options)) {
                // Each field throws on an explicit JSON null. A duplicated key overwrites the
                // earlier value.
                0 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> moreInfo = apiMoreInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreInfo", "moreInfo", reader)
                4 -> optInText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optInText", "optInText", reader)
                // Accept and decline are read by the same adapter, so both buttons follow one
                // shape.
                5 -> acceptButton = apiButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptButton", "acceptButton", reader)
                6 -> declineButton = apiButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("declineButton", "declineButton", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a nested object or array whole, so unknown structured values
                    // do not upset the key loop.
                    reader.skipValue()
                }
            }
        }
        // Reading the closing brace leaves the reader after this object. Example: with image and
        // title present but description absent, the build step below reports description, even if
        // later keys are missing too.
        reader.endObject()
        // Each field is checked in order, so the first missing property in the sequence image,
        // title, description, moreInfo, optInText, acceptButton, declineButton is the one reported.
        return ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt(
            image = image ?: throw Util.missingProperty("image", "image", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            moreInfo = moreInfo ?: throw Util.missingProperty("moreInfo", "moreInfo", reader),
            optInText = optInText ?: throw Util.missingProperty("optInText", "optInText", reader),
            acceptButton = acceptButton ?: throw Util.missingProperty("acceptButton", "acceptButton", reader),
            declineButton = declineButton ?: throw Util.missingProperty("declineButton", "declineButton", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt?) {
        // Null is not written as JSON null here. Wrap the adapter with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time, in the same order as options, so the output
        // always carries every property.
        writer.beginObject()
        writer.name("image")
        apiImageAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("moreInfo")
        apiMoreInfoAdapter.toJson(writer, value.moreInfo)
        writer.name("optInText")
        stringAdapter.toJson(writer, value.optInText)
        writer.name("acceptButton")
        apiButtonAdapter.toJson(writer, value.acceptButton)
        writer.name("declineButton")
        apiButtonAdapter.toJson(writer, value.declineButton)
        writer.endObject()
    }

    /**
     * A fixed string naming the adapted type, with no instance data.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt)"
}
