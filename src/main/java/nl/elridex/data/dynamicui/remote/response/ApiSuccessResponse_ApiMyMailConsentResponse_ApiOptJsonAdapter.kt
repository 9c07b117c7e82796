/*
 * Converts the OptIn variant to and from JSON; it carries texts, an info dialog and accept and
 * decline buttons. fromJson gathers each of six named fields into a local variable, using one
 * String adapter for the texts and separate adapters for the dialog and the buttons. It builds the
 * object only when all six were found. No field has a default, so there is no mask and no
 * reflective constructor: a missing key or a JSON null throws. toJson writes all six fields in a
 * fixed order.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSuccessResponse_ApiMyMailConsentResponse_ApiOptJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt>() {
    /**
     * Each name's position in this list is its case number in fromJson's when. Reordering the
     * names means renumbering the cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("introduction", "infoButtonTitle",
        "infoDialog", "callToActionDescription", "acceptButton", "declineButton")

    /**
     * "introduction" is only the field name this adapter carries; the same adapter also reads and
     * writes infoButtonTitle and callToActionDescription.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "introduction")

    private val apiDialogAdapter: JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiDialog>
        = moshi.adapter(ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiDialog::class.java,
            emptySet(), "infoDialog")

    /**
     * One adapter serves both acceptButton and declineButton.
     */
    private val apiButtonAdapter: JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton>
        = moshi.adapter(ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton::class.java,
            emptySet(), "acceptButton")

    public override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt {
        // Every local starts as null, so after the loop a null means the key never appeared.
        var introduction: String? = null
        var infoButtonTitle: String? = null
        var infoDialog: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiDialog? = null
        var callToActionDescription: String? = null
        var acceptButton: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton? = null
        var declineButton: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each case simply reassigns its local, so when a key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here with unexpectedNull. An absent key is reported
                    // separately, after the loop, by missingProperty.
                    introduction = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("introduction", "introduction", reader)
                }
                1 -> {
                    infoButtonTitle = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("infoButtonTitle", "infoButtonTitle", reader)
                }
                2 -> {
                    infoDialog = apiDialogAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("infoDialog", "infoDialog", reader)
                }
                3 -> {
                    callToActionDescription = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("callToActionDescription", "callToActionDescription",
                            reader)
                }
                4 -> {
                    acceptButton = apiButtonAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("acceptButton", "acceptButton", reader)
                }
                5 -> {
                    declineButton = apiButtonAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("declineButton", "declineButton", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first absent field is the one reported. For
        // example, an object holding only "introduction" fails on infoButtonTitle.
        return ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt(
            introduction = introduction ?: throw Util.missingProperty("introduction", "introduction",
                    reader),
            infoButtonTitle = infoButtonTitle ?: throw Util.missingProperty("infoButtonTitle",
                    "infoButtonTitle", reader),
            infoDialog = infoDialog ?: throw Util.missingProperty("infoDialog", "infoDialog", reader),
            callToActionDescription = callToActionDescription ?: throw
                    Util.missingProperty("callToActionDescription", "callToActionDescription", reader),
            acceptButton = acceptButton ?: throw Util.missingProperty("acceptButton", "acceptButton",
                    reader),
            declineButton = declineButton ?: throw Util.missingProperty("declineButton", "declineButton",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt?) {
        // Null values are refused; callers that need null output wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output order follows these calls and matches the options list.
        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)
        writer.name("infoButtonTitle")
        stringAdapter.toJson(writer, value_.infoButtonTitle)
        writer.name("infoDialog")
        apiDialogAdapter.toJson(writer, value_.infoDialog)
        writer.name("callToActionDescription")
        stringAdapter.toJson(writer, value_.callToActionDescription)
        writer.name("acceptButton")
        apiButtonAdapter.toJson(writer, value_.acceptButton)
        writer.name("declineButton")
        apiButtonAdapter.toJson(writer, value_.declineButton)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt)"
}
