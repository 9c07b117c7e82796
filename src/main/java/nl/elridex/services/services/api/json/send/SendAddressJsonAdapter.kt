/*
 * Reads and writes SendAddress as a flat JSON object of thirteen optional string fields. The names
 * array drives both directions. fromJson stores each value at the position selectName returns and
 * passes those positions to the constructor in order, and toJson writes the fields in the same
 * order. So names and both positional lists must stay aligned.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SendAddressJsonAdapter(moshi: Moshi) : JsonAdapter<SendAddress>() {
    private val names = arrayOf(
        "firstName", "lastName", "middleName", "email", "postalCode", "houseNumber",
        "houseNumberSuffix", "country", "street", "town", "formatted", "companyName", "phoneNumber",
    )

    /**
     * Options encodes the names once, so selectName can match each key without building strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*names)

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(SendAddress)"

    /**
     * Every field is optional: a JSON null and an absent key both give null. Other keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): SendAddress {
        // Starts all null, so a key that never appears leaves its field null, and a repeated key
        // keeps its last value.
        val values = arrayOfNulls<String>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both skips, the name first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> values[index] = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SendAddress(
            firstName = values[0],
            lastName = values[1],
            middleName = values[2],
            email = values[3],
            postalCode = values[4],
            houseNumber = values[5],
            houseNumberSuffix = values[6],
            country = values[7],
            street = values[8],
            town = values[9],
            formatted = values[10],
            companyName = values[11],
            phoneNumber = values[12],
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendAddress?) {
        // A null SendAddress is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val values = with(value_) {
            listOf(
                firstName, lastName, middleName, email, postalCode, houseNumber,
                houseNumberSuffix, country, street, town, formatted, companyName, phoneNumber,
            )
        }
        writer.beginObject()
        // Every name is written, but for a null field the writer drops the key unless
        // serializeNulls is on.
        names.forEachIndexed { index, name ->
            writer.name(name)
            nullableStringAdapter.toJson(writer, values[index])
        }
        writer.endObject()
    }
}
