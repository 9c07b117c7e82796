/*
 * Converts between JSON objects and MessageJson using the keys id, message, url and showOn, with
 * each value handled by an adapter that Moshi supplies at construction. fromJson reads keys in any
 * order into locals, skips keys it does not know, and builds the object only after the whole JSON
 * object is consumed. Only id is required: a missing or null id throws, while the other three stay
 * null when absent. toJson writes the four properties in a fixed order.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.messages.MessagesLocation

internal class MessageJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageJson>() {

    /**
     * The order here sets the indices that selectName returns, 0 for id through 3 for showOn, and
     * the when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "message", "url", "showOn")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    private val nullableSetOfMessagesLocationAdapter: JsonAdapter<Set<MessagesLocation>?> =
        moshi.adapter(
            Types.newParameterizedType(Set::class.java, MessagesLocation::class.java),
            emptySet(),
            "showOn",
        )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MessageJson").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageJson {
        var id: Long? = null
        var message: String? = null
        var url: String? = null
        var showOn: Set<MessagesLocation>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here instead of leaving id unset. If a key appears
                // twice, the later value overwrites the earlier one.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> showOn = nullableSetOfMessagesLocationAdapter.fromJson(reader)
                -1 -> {
                    // An index of -1 means the name is not in options, so both the name and its
                    // value are skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with id still null means the key never appeared, which is reported
        // as a missing property rather than an unexpected null.
        return MessageJson(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            message = message,
            url = url,
            showOn = showOn
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageJson?) {
        // This adapter accepts only non-null values; nullSafe() wraps it to handle null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("showOn")
        nullableSetOfMessagesLocationAdapter.toJson(writer, value_.showOn)

        writer.endObject()
    }
}
