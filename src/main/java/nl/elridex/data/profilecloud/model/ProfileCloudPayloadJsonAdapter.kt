/*
 * Converts ProfileCloudPayload to and from an object with a single "data" member, passing the
 * inner object to the ProfileCloudData adapter from Moshi. Reading skips any other member and
 * needs "data" to be present and non-null. Writing always produces exactly that one member.
 */
package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileCloudPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileCloudPayload>() {
    /**
     * Name order sets selectName's index: "data" is 0, so extending this list means adding a
     * matching branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Errors from the inner adapter, such as a missing profile_id, propagate out of this adapter's
     * fromJson.
     */
    private val profileCloudDataAdapter: JsonAdapter<ProfileCloudData> =
        moshi.adapter(ProfileCloudData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileCloudPayload)"

    override fun fromJson(reader: JsonReader): ProfileCloudPayload {
        var data: ProfileCloudData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" fails here instead of leaving data unset, so it is
                // reported as an unexpected null, not as a missing property.
                0 -> data = profileCloudDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // selectName left the unknown name unread, so both the name and its value must
                    // be skipped before hasNext is checked again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "data" key fails here; unknown keys are skipped and never cause an
        // error.
        return ProfileCloudPayload(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: ProfileCloudPayload?) {
        // Null is rejected outright; callers writing a nullable payload must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        // The inner object is written by the same adapter that reads it, so output and input keep
        // one format.
        profileCloudDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
