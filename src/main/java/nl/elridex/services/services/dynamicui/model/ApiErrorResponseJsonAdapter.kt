/*
 * Converts ApiErrorResponse to and from a JSON object with the keys screen and alert. Reading
 * always produces an ApiGenericErrorResponse and requires both keys with non-null values. A JSON
 * null throws through unexpectedNull, and a key still missing when the object ends throws through
 * missingProperty. Writing accepts any subtype: it picks the screen by checking the subtype and
 * takes alert from the common property.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen", "alert")

    private val apiScreenAdapter: JsonAdapter<ApiScreen> =
        moshi.adapter(
            ApiScreen::class.java,
            emptySet(),
            "screen",
        )

    private val apiAlertAdapter: JsonAdapter<ApiAlert> =
        moshi.adapter(
            ApiAlert::class.java,
            emptySet(),
            "alert",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiErrorResponse)"

    override fun fromJson(reader: JsonReader): ApiErrorResponse {
        // These are nullable only while reading, so that keys still missing after the loop can be
        // detected.
        var screen: ApiScreen? = null
        var alert: ApiAlert? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screen =
                        apiScreenAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("screen", "screen", reader)
                }
                1 -> {
                    alert =
                        apiAlertAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("alert", "alert", reader)
                }
                -1 -> {
                    // Unknown keys are consumed whole, so extra fields in the object do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are evaluated in order, so when both keys are missing the error names
        // screen.
        return ApiErrorResponse.ApiGenericErrorResponse(
            screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
            alert = alert ?: throw Util.missingProperty("alert", "alert", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        apiErrorResponse: ApiErrorResponse?,
    ) {
        if (apiErrorResponse == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written; subtypes without a screen write it as null.
        writer.beginObject()
        writer.name("screen")
        // Subtypes are matched one by one because screen is read from each subtype, not from
        // ApiErrorResponse itself.
        apiScreenAdapter.toJson(
            writer,
            when (apiErrorResponse) {
                is ApiErrorResponse.ApiGenericErrorResponse -> apiErrorResponse.screen
                is ApiErrorResponse.ApiFormSubmitErrorResponse -> apiErrorResponse.screen
                else -> null
            },
        )
        writer.name("alert")
        apiAlertAdapter.toJson(writer, apiErrorResponse.alert)
        writer.endObject()
    }
}
