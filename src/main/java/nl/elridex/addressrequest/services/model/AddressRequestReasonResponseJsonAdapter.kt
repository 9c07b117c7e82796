/*
 * Converts an AddressRequestReasonResponse to and from a JSON object whose only required key,
 * categories, holds an array. Each element of that array is delegated to the list adapter that
 * Moshi resolves for AddressRequestReason. The outer object is opened, scanned key by key, and
 * closed before the response is built, and writing mirrors this with one key.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressRequestReasonResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddressRequestReasonResponse>() {
    /**
     * Only categories is matched, at index 0. Every other key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")
    /**
     * Resolved once when the adapter is created and then reused for every read and write. Its
     * element type is AddressRequestReason.
     */
    private val listOfAddressRequestReasonAdapter: JsonAdapter<List<AddressRequestReason>> =
            moshi.adapter<List<AddressRequestReason>>(Types.newParameterizedType(List::class.java,
            AddressRequestReason::class.java), emptySet(), "categories")

    override fun fromJson(reader: JsonReader): AddressRequestReasonResponse {
        // Stays null until the key is read, so an absent key can be told apart after the loop
        // ends.
        var categories: List<AddressRequestReason>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and is accepted. A JSON null throws
                // unexpectedNull.
                0 -> categories = listOfAddressRequestReasonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} ends the loop with categories still null, so missingProperty is
        // thrown.
        return AddressRequestReasonResponse(
                categories ?: throw Util.missingProperty("categories", "categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressRequestReasonResponse?) {
        // Null values cannot be written directly; the nullSafe wrapper is needed to emit JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfAddressRequestReasonAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    /**
     * The text only identifies the adapter and its target type.
     */
    override fun toString(): String =
            buildString(50) {
                append("GeneratedJsonAdapter(").append("AddressRequestReasonResponse")
                        .append(')')
            }
}
