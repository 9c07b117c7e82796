/*
 * Converts the mail-consent opt object (ApiOpt) between JSON and Kotlin. The opt object has four
 * text fields, an info dialog and two buttons. Reading collects each field into a nullable local.
 * After the object closes, any field that was never seen makes the read fail. The nested dialog
 * and button objects are handed to adapters looked up from the same Moshi instance. Writing emits
 * all six keys in a fixed order, delegating each nested value to those same adapters.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ApiSuccessResponse_ApiMyMailConsentResponse_ApiOptJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the branch numbers in fromJson; reordering the list would route values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("introduction",
      "infoButtonTitle", "infoDialog", "callToActionDescription", "acceptButton", "declineButton")

  /**
   * This single String adapter serves all four text fields, although it is requested with the
   * first field's name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "introduction")

  private val dialogAdapter: JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Dialog> =
      moshi.adapter(ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Dialog::class.java, emptySet(),
      "infoDialog")

  /**
   * The same Button adapter reads and writes both acceptButton and declineButton.
   */
  private val buttonAdapter: JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Button> =
      moshi.adapter(ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Button::class.java, emptySet(),
      "acceptButton")

  override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt {
    // Each local stays null until its key is seen, which lets the final constructor call tell an
    // absent key from a present one; if a key repeats, the later value overwrites the earlier one.
    var introduction: String? = null
    var infoButtonTitle: String? = null
    var infoDialog: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Dialog? = null
    var callToActionDescription: String? = null
    var acceptButton: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Button? = null
    var declineButton: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.Button? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"introduction":"Hi","foo":1}, "introduction" selects index 0 and "foo" selects
      // -1, so "foo" is dropped.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails right here, before the rest of the
        // object is read.
        0 -> introduction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introduction",
            "introduction", reader)
        1 -> infoButtonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoButtonTitle",
            "infoButtonTitle", reader)
        2 -> infoDialog = dialogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoDialog",
            "infoDialog", reader)
        3 -> callToActionDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("callToActionDescription", "callToActionDescription", reader)
        4 -> acceptButton = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptButton",
            "acceptButton", reader)
        5 -> declineButton = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("declineButton",
            "declineButton", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run after endObject, in constructor argument order, so the error
    // names the first absent field in that order rather than in input order.
    return ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt(
        introduction = introduction ?: throw Util.missingProperty("introduction", "introduction", reader),
        infoButtonTitle = infoButtonTitle ?: throw Util.missingProperty("infoButtonTitle", "infoButtonTitle", reader),
        infoDialog = infoDialog ?: throw Util.missingProperty("infoDialog", "infoDialog", reader),
        callToActionDescription = callToActionDescription ?: throw Util.missingProperty("callToActionDescription", "callToActionDescription", reader),
        acceptButton = acceptButton ?: throw Util.missingProperty("acceptButton", "acceptButton", reader),
        declineButton = declineButton ?: throw Util.missingProperty("declineButton", "declineButton", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt?) {
    // Only non-null values are accepted; a nullable ApiOpt must go through nullSafe(), which
    // handles null before this method is called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order in the output is fixed by these calls, not by the order in which keys appeared
    // when the object was read.
    writer.beginObject()
    writer.name("introduction")
    stringAdapter.toJson(writer, value_.introduction)
    writer.name("infoButtonTitle")
    stringAdapter.toJson(writer, value_.infoButtonTitle)
    writer.name("infoDialog")
    dialogAdapter.toJson(writer, value_.infoDialog)
    writer.name("callToActionDescription")
    stringAdapter.toJson(writer, value_.callToActionDescription)
    writer.name("acceptButton")
    buttonAdapter.toJson(writer, value_.acceptButton)
    writer.name("declineButton")
    buttonAdapter.toJson(writer, value_.declineButton)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt" + ")"
  }
}
