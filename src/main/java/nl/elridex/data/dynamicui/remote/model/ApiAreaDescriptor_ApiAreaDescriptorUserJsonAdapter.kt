/*
 * Converts a JSON object with a single boolean "unused" key to and from
 * ApiAreaDescriptor.ApiAreaDescriptorUser, using the Boolean adapter from the supplied Moshi.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for reading an [ApiAreaDescriptor.ApiAreaDescriptorUser]
 */
class ApiAreaDescriptor_ApiAreaDescriptorUserJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAreaDescriptor.ApiAreaDescriptorUser>() {

    /**
     * selectName returns 0 for "unused" and -1 for every other key name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("unused")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "unused")

    override fun fromJson(reader: JsonReader): ApiAreaDescriptor.ApiAreaDescriptorUser {
        // Nullable holder, so after the loop null can only mean the key was absent.
        var unused: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both true and false are accepted; a JSON null throws unexpectedNull.
                0 -> unused =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unused", "unused", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object {} fails with missingProperty because the constructor needs a non-null
        // Boolean, while {"unused":false} yields unused = false.
        return ApiAreaDescriptor.ApiAreaDescriptorUser(
            unused ?: throw Util.missingProperty("unused", "unused", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiAreaDescriptor.ApiAreaDescriptorUser?
    ) {
        if (value == null) {
            // Null cannot be written directly; nullSafe() must wrap this adapter for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unused")
        booleanAdapter.toJson(writer, value.unused)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiAreaDescriptor.ApiAreaDescriptorUser)"
}
