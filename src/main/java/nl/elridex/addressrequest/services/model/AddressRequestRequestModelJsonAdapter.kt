/*
 * Converts an AddressRequestRequestModel to and from a JSON object with two required string keys,
 * name and description. Both keys go through the same string adapter. Each key is stored as it is
 * read, and the model is built only after the object closes, so the keys may appear in any order.
 * Writing always emits name and then description.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressRequestRequestModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddressRequestRequestModel>() {
    /**
     * Index 0 maps to name and index 1 maps to description, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description")
    /**
     * The "name" label is only used for this adapter's lookup, yet the same adapter also reads and
     * writes description.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): AddressRequestRequestModel {
        var name: String? = null
        // Separate nullable holders let the code report which specific key was missing.
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                // Empty strings are accepted, while a JSON null for description throws
                // unexpectedNull.
                1 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Extra keys are ignored after their values have been consumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Name is checked first. With {"description":"x"}, the error reports the missing name.
        return AddressRequestRequestModel(
                name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressRequestRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key order here is fixed and does not depend on the order in which the keys were
        // read.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(48) {
                append("GeneratedJsonAdapter(").append("AddressRequestRequestModel").append(')')
            }
}
