/*
 * Converts AddressReplyPerson to and from JSON objects with Moshi. Reading walks the object's keys
 * once and stores each known field in a local variable. Other keys are skipped. After the object
 * closes, it builds the person and fails if a required name never appeared. Writing emits all five
 * keys in a fixed order, sending nullable fields through the nullable adapter.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressReplyPersonJsonAdapter(moshi: Moshi) : JsonAdapter<AddressReplyPerson>() {
    /**
     * Position in this list is the index selectName returns and fromJson's when matches, so
     * reordering names changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "middleName",
        "lastName",
        "salutation",
        "email"
    )
    /**
     * Both String adapters come from the same Moshi lookup. Non-null is enforced by the elvis
     * checks in fromJson, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "middleName")
    override fun fromJson(reader: JsonReader): AddressReplyPerson {
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var salutation: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here as an unexpected null, unlike an absent key,
                // which is reported later as missing.
                0 -> firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                // Null is kept as-is. If a key appears twice, the last value wins.
                1 -> middleName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                3 -> salutation = nullableStringAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader on the next key, so extra
                    // fields never fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required names never seen throw missingProperty. Optional fields stay null.
        return AddressReplyPerson(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                middleName = middleName,
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                salutation = salutation,
                email = email
                )
    }

    override fun toJson(writer: JsonWriter, value: AddressReplyPerson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value.middleName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("salutation")
        nullableStringAdapter.toJson(writer, value.salutation)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    /**
     * Capacity 40 matches "GeneratedJsonAdapter(" (21) plus "AddressReplyPerson" (18) plus ")"
     * (1).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddressReplyPerson").append(')')
    }
}
