/*
 * Reads and writes ModificationInfo as a JSON object with two string fields, campaignId and
 * variationId. fromJson matches each name against a prebuilt Options table and skips unknown
 * names. It requires both fields to be present and non-null. toJson writes the two fields in a
 * fixed order. A single String adapter from Moshi handles both fields.
 */
package nl.elridex.app.flagship.abtest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlagshipAbTestAnalyticsProvider_ModificationInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlagshipAbTestAnalyticsProvider.ModificationInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "variationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignId")

  override fun toString(): String = "GeneratedJsonAdapter(${"FlagshipAbTestAnalyticsProvider.ModificationInfo"})"

  override fun fromJson(reader: JsonReader): FlagshipAbTestAnalyticsProvider.ModificationInfo {
    var campaignId: String? = null
    var variationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options (0 is campaignId, 1 is variationId) or -1 for any
      // other name; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, apart from the missing-key check below.
        0 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
            "campaignId", reader)
        1 -> variationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variationId",
            "variationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the whole object is read, so {"campaignId":"c1"} fails
    // with missingProperty for variationId.
    return FlagshipAbTestAnalyticsProvider.ModificationInfo(
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
        variationId = variationId ?: throw Util.missingProperty("variationId", "variationId", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: FlagshipAbTestAnalyticsProvider.ModificationInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignId")
    stringAdapter.toJson(writer, value_.campaignId)
    writer.name("variationId")
    stringAdapter.toJson(writer, value_.variationId)
    writer.endObject()
  }
}
