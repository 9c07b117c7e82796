/*
 * Maps ProfileCloudSessionData.Visitor to and from a JSON object with one required boolean key,
 * "is_logged_in", using Moshi's Boolean adapter in both directions. The flag starts as null so
 * that a missing key can be told apart from a false value.
 */
package nl.elridex.services.services.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileCloudSessionData_VisitorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileCloudSessionData.Visitor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_logged_in")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "is_logged_in")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileCloudSessionData.Visitor)"

    override fun fromJson(reader: JsonReader): ProfileCloudSessionData.Visitor {
        var isLoggedIn: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Given {"is_logged_in": null}, this throws right here. Given {"other": 1}, the
                // pair is skipped and the error comes later, at construction.
                0 -> isLoggedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_logged_in", "is_logged_in", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Kotlin property keeps the JSON key name, so the key written by toJson is the same
        // key that fromJson reads.
        return ProfileCloudSessionData.Visitor(
            is_logged_in = isLoggedIn ?: throw Util.missingProperty("is_logged_in", "is_logged_in", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileCloudSessionData.Visitor?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("is_logged_in")
        booleanAdapter.toJson(writer, value.is_logged_in)
        writer.endObject()
    }
}
