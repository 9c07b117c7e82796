/*
 * Moshi adapter for the purpose-only response object. Reading matches field names through options,
 * skips unknown fields, and requires purpose to be present and non-null. The enum value is
 * converted by the AddressPurpose adapter obtained from Moshi. Writing emits the single purpose
 * field.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressPurposeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressPurposeResponse>() {

    /**
     * Only one name is listed, so selectName yields 0 for purpose and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purpose")
    private val addressPurposeAdapter: JsonAdapter<AddressPurpose> = moshi.adapter(AddressPurpose::class.java, emptySet(), "purpose")

    /**
     * The capacity of 44 equals the length of "GeneratedJsonAdapter(AddressPurposeResponse)": 21 +
     * 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddressPurposeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressPurposeResponse {
        var purpose: AddressPurpose? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    purpose = addressPurposeAdapter.fromJson(reader)
                    // {"purpose":null} is rejected here as an unexpected null.
                    if (purpose == null) {
                        throw Util.unexpectedNull("purpose", "purpose", reader)
                    }
                }
                -1 -> {
                    // Unknown fields are consumed name-then-value so that extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking purpose, such as {}, reaches this check after endObject and fails as a
        // missing property.
        if (purpose == null) {
            throw Util.missingProperty("purpose", "purpose", reader)
        }
        return AddressPurposeResponse(
            purpose = purpose
        )
    }

    /**
     * Non-null only; wrap with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value_: AddressPurposeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purpose")
        addressPurposeAdapter.toJson(writer, value_.purpose)
        writer.endObject()
    }
}
