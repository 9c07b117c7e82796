/*
 * Converts ApiProfileInformation to and from a JSON object with the keys accountHash and
 * emailHash, sharing one nullable string adapter for both values. Reading matches names against a
 * prepared options table, so key order in the input does not matter.
 */
package nl.elridex.data.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiProfileInformationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProfileInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accountHash", "emailHash")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "accountHash")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ApiProfileInformation")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiProfileInformation {
        var accountHash: String? = null
        var emailHash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, whose name
            // and value are skipped; a missing key leaves its field null, e.g.
            // {"emailHash":"x","extra":1} yields accountHash = null, emailHash = "x".
            when (reader.selectName(options)) {
                0 -> accountHash = nullableStringAdapter.fromJson(reader)
                1 -> emailHash = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProfileInformation(
            accountHash = accountHash,
            emailHash = emailHash,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiProfileInformation?) {
        // A null hash is written as JSON null, but a null object itself is rejected.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountHash")
        nullableStringAdapter.toJson(writer, value_.accountHash)
        writer.name("emailHash")
        nullableStringAdapter.toJson(writer, value_.emailHash)
        writer.endObject()
    }
}
