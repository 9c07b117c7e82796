/*
 * Converts ProfileCloudSessionData to and from an object whose only recognised member is
 * "visitor", passing that member to the Visitor adapter from Moshi. For
 * {"visitor":{"is_logged_in":true},"x":1}, the visitor is read and "x" is skipped. toJson writes
 * back only the visitor member.
 */
package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileCloudSessionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileCloudSessionData>() {
    /**
     * "visitor" is index 0 for selectName; reordering names here changes which branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visitor")

    /**
     * Resolved once, when this adapter is built, and reused for every read and write.
     */
    private val visitorAdapter: JsonAdapter<ProfileCloudSessionData.Visitor> =
        moshi.adapter(ProfileCloudSessionData.Visitor::class.java, emptySet(), "visitor")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileCloudSessionData)"

    override fun fromJson(reader: JsonReader): ProfileCloudSessionData {
        var visitor: ProfileCloudSessionData.Visitor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null "visitor" throws unexpectedNull, which is distinct from the
                // key being absent.
                0 -> visitor = visitorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitor", "visitor", reader)
                -1 -> {
                    // Both skips are needed: selectName returned -1 without consuming the name,
                    // and the value must be consumed before the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so a duplicate "visitor" key
        // keeps the last value.
        return ProfileCloudSessionData(visitor = visitor ?: throw Util.missingProperty("visitor", "visitor", reader))
    }

    override fun toJson(writer: JsonWriter, value: ProfileCloudSessionData?) {
        // Writing null is refused; nullable fields need this adapter wrapped with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Output always has the shape {"visitor":{...}}, which fromJson accepts.
        writer.beginObject()
        writer.name("visitor")
        visitorAdapter.toJson(writer, value.visitor)
        writer.endObject()
    }
}
