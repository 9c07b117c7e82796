/*
 * Reads and writes IDinIssuer as a JSON object with the string properties issuerId and issuerName,
 * using Moshi. fromJson matches names by index against its options table, skips unknown ones,
 * rejects a null value as soon as it is read, and rejects a missing name once the object has
 * closed. toJson writes both names in order through one shared string adapter, and it refuses a
 * null IDinIssuer.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IDinIssuerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IDinIssuer>() {
    /**
     * Index 0 is issuerId and index 1 is issuerName, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "issuerId",
        "issuerName",
    )

    /**
     * One string adapter serves both properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "issuerId")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("IDinIssuer").append(')')
    }

    override fun fromJson(reader: JsonReader): IDinIssuer {
        reader.beginObject()

        var issuerId: String? = null
        var issuerName: String? = null

        // For {"issuerName":"B","issuerId":"A"} the branches run as 1 and then 0, so the order of
        // names in the input does not matter.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> issuerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "issuerId",
                    "issuerId",
                    reader,
                )

                1 ->
                    issuerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "issuerName",
                        "issuerName",
                        reader,
                    )
            }
        }

        reader.endObject()

        // If issuerId is absent, its error is raised before issuerName is checked.
        return IDinIssuer(
            issuerId = issuerId ?: throw Util.missingProperty("issuerId", "issuerId", reader),
            issuerName = issuerName ?: throw Util.missingProperty("issuerName", "issuerName", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IDinIssuer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("issuerId")
        stringAdapter.toJson(writer, value_.issuerId)
        writer.name("issuerName")
        stringAdapter.toJson(writer, value_.issuerName)
        writer.endObject()
    }
}
