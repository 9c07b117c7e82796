/*
 * Converts between JSON objects and MessagesJson, whose only key is notifications, and hands the
 * list to a Moshi adapter for List<MessageJson>. fromJson creates MessagesJson through its
 * no-argument constructor after reading the object, then assigns the property only if the key was
 * present. toJson rejects null and writes the single key.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MessagesJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessagesJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("notifications")

    private val nullableListOfMessageJsonAdapter: JsonAdapter<List<MessageJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MessageJson::class.java),
        emptySet(),
        "notifications",
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MessagesJson").append(')')
    }

    override fun fromJson(reader: JsonReader): MessagesJson {
        var notifications: List<MessageJson>? = null

        // This flag separates an explicit JSON null, which is assigned, from an absent key, which
        // is not assigned.
        var notificationsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notifications = nullableListOfMessageJsonAdapter.fromJson(reader)
                    notificationsSet = true
                }
                -1 -> {
                    // Keys other than notifications are skipped along with their values, so extra
                    // fields in a response do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key keeps the property's default value
        return MessagesJson().apply {
            this.notifications =
                if (notificationsSet) notifications else this.notifications
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessagesJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("notifications")
        nullableListOfMessageJsonAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
