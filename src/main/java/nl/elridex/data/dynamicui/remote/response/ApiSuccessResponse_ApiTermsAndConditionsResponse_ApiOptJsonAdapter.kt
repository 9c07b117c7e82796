/*
 * Maps the opt-in terms-and-conditions object to and from ApiOpt. Its two text fields share one
 * String adapter, while the nested moreInfo and acceptButton objects go to their own adapters from
 * Moshi. fromJson fills four local holders in whatever key order the JSON uses and builds ApiOpt
 * only after the object is closed. toJson writes the keys in one fixed order.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt.ApiButton
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt.ApiMoreInfo

class ApiSuccessResponse_ApiTermsAndConditionsResponse_ApiOptJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt>() {

    /**
     * The index order here fixes the when branches in fromJson: 0 is title, 1 description, 2
     * moreInfo and 3 acceptButton. Any other key, such as a "type" label, gives -1 and is skipped.
     */
    private val options = JsonReader.Options.of("title", "description", "moreInfo", "acceptButton")

    /**
     * Shared by title and description, even though only "title" is passed here.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    private val apiMoreInfoAdapter = moshi.adapter<ApiMoreInfo>(
        ApiMoreInfo::class.java,
        emptySet(),
        "moreInfo"
    )

    private val apiButtonAdapter = moshi.adapter<ApiButton>(
        ApiButton::class.java,
        emptySet(),
        "acceptButton"
    )

    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt {
        var title: String? = null
        var description: String? = null
        var moreInfo: ApiMoreInfo? = null
        var acceptButton: ApiButton? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects a JSON null immediately and names the key. A duplicate key
                // overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> moreInfo = apiMoreInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreInfo", "moreInfo", reader)
                3 -> acceptButton = apiButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptButton", "acceptButton", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys are required. They are checked in argument order, so an object lacking
        // both description and moreInfo reports description as the missing property.
        return ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            moreInfo = moreInfo ?: throw Util.missingProperty("moreInfo", "moreInfo", reader),
            acceptButton = acceptButton ?: throw Util.missingProperty("acceptButton", "acceptButton", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("moreInfo")
        apiMoreInfoAdapter.toJson(writer, value.moreInfo)
        writer.name("acceptButton")
        apiButtonAdapter.toJson(writer, value.acceptButton)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt)"
}
