/*
 * Converts between JSON objects and NotificationSettingsResponseJson, whose two keys are both
 * PushNotification values. fromJson gathers them in any order, skips unknown keys, and throws if
 * either key is null or absent, because the constructor takes both as non-null. toJson writes both
 * keys in a fixed order.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.v4.PushNotification

internal class NotificationSettingsResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationSettingsResponseJson>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("pushNotification", "pushNotificationMyMail")

    /**
     * A single adapter serves both keys because they share the PushNotification type.
     */
    private val pushNotificationAdapter: JsonAdapter<PushNotification> = moshi.adapter(
        PushNotification::class.java,
        emptySet(),
        "pushNotification",
    )

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("NotificationSettingsResponseJson").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationSettingsResponseJson {
        var pushNotification: PushNotification? = null
        var pushNotificationMyMail: PushNotification? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is pushNotification and index 1 is pushNotificationMyMail, as set by the
                // order in options. A JSON null for either throws at once.
                0 -> pushNotification = pushNotificationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pushNotification", "pushNotification", reader)
                1 -> pushNotificationMyMail = pushNotificationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pushNotificationMyMail", "pushNotificationMyMail", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so the Elvis throws missingProperty for that key,
        // and a response must carry both keys.
        return NotificationSettingsResponseJson(
            pushNotification = pushNotification ?: throw Util.missingProperty("pushNotification", "pushNotification", reader),
            pushNotificationMyMail = pushNotificationMyMail ?: throw Util.missingProperty("pushNotificationMyMail", "pushNotificationMyMail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettingsResponseJson?) {
        // Only non-null values are accepted; nullSafe() wraps this adapter to handle null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pushNotification")
        pushNotificationAdapter.toJson(writer, value_.pushNotification)

        writer.name("pushNotificationMyMail")
        pushNotificationAdapter.toJson(writer, value_.pushNotificationMyMail)
        writer.endObject()
    }
}
