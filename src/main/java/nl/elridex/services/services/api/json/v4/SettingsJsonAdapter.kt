/*
 * Reads and writes Settings as a JSON object with "box" and "pushNotification", delegating each
 * value to Moshi's adapter for its type. Reading collects the values in nullable locals and skips
 * unknown keys. When the object closes, box is required and pushNotification may be absent or
 * null. Writing always emits both names in that order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.store.Mailbox

internal class SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Settings>() {
    /**
     * selectName maps "box" to 0, "pushNotification" to 1 and any other name to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("box", "pushNotification")

    private val mailboxAdapter: JsonAdapter<Mailbox> = moshi.adapter(Mailbox::class.java, emptySet(), "box")

        private val nullablePushNotificationAdapter: JsonAdapter<PushNotification?> =
        moshi.adapter<PushNotification?>(PushNotification::class.java, emptySet(), "pushNotification")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Settings").append(')')
    }

    override fun fromJson(reader: JsonReader): Settings {
        var box: Mailbox? = null
        var pushNotification: PushNotification? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for box throws here, right away. For example, {"box":
                    // null} fails with unexpectedNull.
                    box = mailboxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("box", "box", reader)
                }
                // A duplicate key overwrites the value read earlier.
                1 -> pushNotification = nullablePushNotificationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Settings(
            box = box ?: throw Util.missingProperty("box", "box", reader),
            pushNotification = pushNotification,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Settings?) {
        if (value_ == null) {
            // The adapter only writes non-null Settings; wrap it with nullSafe() for nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("box")
        mailboxAdapter.toJson(writer, value_.box)
        writer.name("pushNotification")
        // A null pushNotification is passed on, and the nested adapter writes it.
        nullablePushNotificationAdapter.toJson(writer, value_.pushNotification)
        writer.endObject()
    }
}
