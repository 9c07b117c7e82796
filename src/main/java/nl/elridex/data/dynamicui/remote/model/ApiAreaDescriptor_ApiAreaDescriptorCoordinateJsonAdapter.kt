/*
 * Converts a JSON object with a single "coordinate" key to and from
 * ApiAreaDescriptor.ApiAreaDescriptorCoordinate, handing the nested value to the ApiCoordinate
 * adapter obtained from the supplied Moshi.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for reading an [ApiAreaDescriptor.ApiAreaDescriptorCoordinate]
 */
class ApiAreaDescriptor_ApiAreaDescriptorCoordinateJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAreaDescriptor.ApiAreaDescriptorCoordinate>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("coordinate")
    private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> =
        moshi.adapter(ApiCoordinate::class.java, emptySet(), "coordinate")

    override fun fromJson(reader: JsonReader): ApiAreaDescriptor.ApiAreaDescriptorCoordinate {
        // Null after the loop means the key never appeared; a repeated key overwrites the earlier
        // value.
        var coordinate: ApiCoordinate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails immediately with unexpectedNull instead of being stored.
                0 -> coordinate =
                    apiCoordinateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coordinate", "coordinate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, fails here with missingProperty.
        return ApiAreaDescriptor.ApiAreaDescriptorCoordinate(
            coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiAreaDescriptor.ApiAreaDescriptorCoordinate?
    ) {
        // Writing null is refused; wrap the adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinate")
        apiCoordinateAdapter.toJson(writer, value.coordinate)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiAreaDescriptor.ApiAreaDescriptorCoordinate)"
}
