/*
 * Converts NotificationTokenParams to and from a JSON object with one required string field.
 * fromJson matches each name against a prebuilt options table, reads the token through a String
 * adapter taken from the Moshi instance, and skips unknown names. It fails if the field is null or
 * absent. toJson writes the single field back.
 */
package nl.elridex.services.services.dynamicui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationTokenParamsJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationTokenParams>() {

    /**
     * selectName returns 0 for pushNotificationToken and -1 for any other name, which drives the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pushNotificationToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pushNotificationToken"
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NotificationTokenParams").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationTokenParams {
        var pushNotificationToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, while a missing key only fails after the object
                // is closed.
                0 -> pushNotificationToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pushNotificationToken",
                        "pushNotificationToken",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationTokenParams(
            pushNotificationToken = pushNotificationToken
                ?: throw Util.missingProperty(
                    "pushNotificationToken",
                    "pushNotificationToken",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationTokenParams?) {
        // Null values are refused; callers that need null support must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushNotificationToken")
        stringAdapter.toJson(writer, value_.pushNotificationToken)
        writer.endObject()
    }
}
