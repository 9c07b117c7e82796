/*
 * Reads and writes ProfileCloudSession as a JSON object with timeStamp and sessionId fields. Each
 * field goes through an adapter taken from the Moshi passed in at construction. fromJson accepts
 * the fields in any order and collects them into locals, then builds the object after the JSON
 * object closes. toJson writes both fields in a fixed order.
 */
package nl.elridex.data.storage.source.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.Instant

class ProfileCloudSessionJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileCloudSession>() {
    /**
     * The order here defines the selectName results: 0 means timeStamp and 1 means sessionId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("timeStamp", "sessionId")

    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "timeStamp")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): ProfileCloudSession {
        reader.beginObject()
        var timeStamp: Instant? = null
        var sessionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for a field throws at once instead of leaving the
                    // local unset. If a name appears twice, the later value wins.
                    timeStamp = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                }
                1 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                }
                else -> {
                    // Unknown names are skipped together with their values. For example,
                    // {"timeStamp":…, "sessionId":"a", "x":1} ignores x.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws missingProperty here, after the whole object has been
        // consumed.
        return ProfileCloudSession(
            timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileCloudSession?) {
        if (value_ == null) {
            // Null input is rejected. Nullable writes need this adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        instantAdapter.toJson(writer, value_.timeStamp)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileCloudSession)"
}
