/*
 * Converts ProfileCloudSession to and from a JSON object with two required keys, "timeStamp" and
 * "sessionId". The Instant goes to whatever Instant adapter the Moshi instance provides, and the
 * id goes to its String adapter. When reading, the keys may come in any order, since each is
 * matched by its index in options. Writing always emits timeStamp first, then sessionId.
 */
package nl.elridex.services.services.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

internal class ProfileCloudSessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileCloudSession>() {
    /**
     * selectName returns 0 for "timeStamp", 1 for "sessionId" and -1 for any other name, matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "sessionId")

    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "timeStamp")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileCloudSession)"

    override fun fromJson(reader: JsonReader): ProfileCloudSession {
        var timeStamp: Instant? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeStamp = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked only after the object closes, so {"sessionId": "x"} fails here
        // on the missing timeStamp.
        return ProfileCloudSession(
            timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileCloudSession?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timeStamp")
        instantAdapter.toJson(writer, value.timeStamp)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
