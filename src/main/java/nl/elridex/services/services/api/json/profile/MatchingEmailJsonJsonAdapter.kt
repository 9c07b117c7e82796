/*
 * Converts MatchingEmailJson to and from a JSON object with the keys "email" and "status", handing
 * each value to an adapter obtained from the supplied Moshi instance. Reading accepts the keys in
 * any order and skips unknown ones. It throws on an explicit null or a missing key. Writing emits
 * both keys in a fixed order and refuses a null value.
 */
package nl.elridex.services.services.api.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class MatchingEmailJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MatchingEmailJson>() {
    /**
     * The key order here sets the indices that selectName returns: 0 for "email" and 1 for
     * "status".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "status")
  
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    private val matchingEmailStatusAdapter: JsonAdapter<MatchingEmailStatus> =
        moshi.adapter(MatchingEmailStatus::class.java, emptySet(), "status")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MatchingEmailJson").append(')')
    }

    override fun fromJson(reader: JsonReader): nl.elridex.services.services.api.json.profile.MatchingEmailJson {
        var email: String? = null
        var status: nl.elridex.services.services.api.json.profile.MatchingEmailStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> status = matchingEmailStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key, so
                    // input such as {"email":"a","status":"Pending","extra":1} still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object has been consumed, and a repeated key
        // simply overwrites the earlier value.
        return nl.elridex.services.services.api.json.profile.MatchingEmailJson(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: nl.elridex.services.services.api.json.profile.MatchingEmailJson?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_!!.email)
        writer.name("status")
        matchingEmailStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
