/*
 * Reads and writes the manual country answer as a JSON object with the keys "title", "body",
 * "options" and "buttonTitle". One shared String adapter handles the three text fields and a list
 * adapter handles the options. Reading stores each value it finds in a nullable local, whatever
 * order the keys arrive in, and builds the result only after the object ends, so every key is
 * required and none may be null. Writing emits the four keys in fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiCountryResponse_ApiCountryManualResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCountryResponse.ApiCountryManualResponse>() {

    /**
     * selectName returns the position in this list, so 0 is "title" and 3 is "buttonTitle"; the
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "body", "options", "buttonTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    /**
     * Asking Moshi for a MutableList of options gives a list adapter that uses Moshi's adapter for
     * each ApiCountryOption element.
     */
    private val listOfApiCountryOptionAdapter: JsonAdapter<List<ApiCountryResponse.ApiCountryOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ApiCountryResponse.ApiCountryOption::class.java
            ),
            emptySet(),
            "options"
        )

    override fun fromJson(
        reader: JsonReader,
    ): ApiCountryResponse.ApiCountryManualResponse {
        var title: String? = null
        var body: String? = null
        var apiCountryOptions: List<ApiCountryResponse.ApiCountryOption>? = null
        var buttonTitle: String? = null
        reader.beginObject()
        specificPropertiesLoop@while (reader.hasNext()) {
            // For input {"type":"Manual","title":"A",...}, "type" yields -1 and is skipped, then
            // "title" yields 0.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                }
                2 -> {
                    // Error messages name the property "options_" while the JSON key is "options".
                    apiCountryOptions = listOfApiCountryOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                3 -> {
                    buttonTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buttonTitle", "buttonTitle", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears more than once, the last value wins, because each branch overwrites its
        // local.
        return ApiCountryResponse.ApiCountryManualResponse(
            title ?: throw Util.missingProperty("title", "title", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            apiCountryOptions ?: throw Util.missingProperty("options_", "options", reader),
            buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiCountryResponse.ApiCountryManualResponse?,
    ) {
        // A null value throws, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("options")
        listOfApiCountryOptionAdapter.toJson(writer, value.options)
        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value.buttonTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiCountryResponse.ApiCountryManualResponse)"
    }
}
