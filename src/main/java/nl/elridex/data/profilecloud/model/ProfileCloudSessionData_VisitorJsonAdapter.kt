/*
 * Converts ProfileCloudSessionData.Visitor to and from a JSON object that holds a single boolean
 * under "is_logged_in". fromJson matches each name against options, reads the value through
 * booleanAdapter and skips any other name with its value. It builds the Visitor only after the
 * whole object is consumed. toJson writes that one field back.
 */
package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileCloudSessionData_VisitorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileCloudSessionData.Visitor>() {
    /**
     * selectName returns 0 for "is_logged_in" and -1 for any other name, which picks the branch
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_logged_in")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "is_logged_in")

    override fun fromJson(reader: JsonReader): ProfileCloudSessionData.Visitor {
        var is_logged_in: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once. If the key appears twice, the later
                // value overwrites the earlier one.
                0 -> is_logged_in = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "is_logged_in", "is_logged_in", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null, and missingProperty is thrown after
        // endObject has run.
        return ProfileCloudSessionData.Visitor(
            is_logged_in = is_logged_in ?: throw Util.missingProperty(
                "is_logged_in",
                "is_logged_in",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileCloudSessionData.Visitor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_logged_in")
        booleanAdapter.toJson(writer, value.is_logged_in)
        writer.endObject()
    }

    /**
     * The initial capacity of 53 equals the length of the label appended below.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(ProfileCloudSessionData.Visitor)")
        }
}
