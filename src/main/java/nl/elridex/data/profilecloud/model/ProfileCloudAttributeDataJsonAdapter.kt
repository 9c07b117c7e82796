/*
 * Converts the top-level payload between JSON and ProfileCloudAttributeData by handing each of its
 * two nested objects to the Visitor and Technology adapters obtained from the Moshi instance.
 * Reading collects both fields in any order and builds the object only after the JSON object is
 * closed. Writing emits visitor, then technology.
 */
package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileCloudAttributeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileCloudAttributeData>() {
    /**
     * Indexes match the when branches in fromJson: 0 is visitor and 1 is technology, while
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visitor", "technology")

    private val visitorAdapter: JsonAdapter<ProfileCloudAttributeData.Visitor> =
        moshi.adapter<ProfileCloudAttributeData.Visitor>(
            ProfileCloudAttributeData.Visitor::class.java,
            emptySet(), "visitor"
        )

    private val technologyAdapter: JsonAdapter<ProfileCloudAttributeData.Technology> =
        moshi.adapter<ProfileCloudAttributeData.Technology>(
            ProfileCloudAttributeData.Technology::class.java,
            emptySet(), "technology"
        )

    override fun fromJson(reader: JsonReader): ProfileCloudAttributeData {
        var visitor: ProfileCloudAttributeData.Visitor? = null
        var technology: ProfileCloudAttributeData.Technology? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value. Unknown keys are skipped together with
        // their values, so nested unknown content is fully consumed.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> visitor =
                    visitorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visitor", "visitor", reader)
                1 -> technology =
                    technologyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("technology", "technology", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only after endObject, so an object lacking either key fails with
        // missingProperty. An explicit JSON null for a key fails earlier, with unexpectedNull.
        return ProfileCloudAttributeData(
            visitor = visitor ?: throw Util.missingProperty("visitor", "visitor", reader),
            technology = technology ?: throw Util.missingProperty("technology", "technology", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileCloudAttributeData?) {
        // Null is rejected rather than written; callers needing null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visitor")
        visitorAdapter.toJson(writer, value_.visitor)
        writer.name("technology")
        technologyAdapter.toJson(writer, value_.technology)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileCloudAttributeData)"
}
