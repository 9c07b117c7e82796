/*
 * Converts ApiAreaDescriptorAddress to and from a JSON object holding one string key, address.
 * fromJson scans the names with options and skips any unknown name together with its value. It
 * builds the object only after endObject, and toJson writes the single key.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAreaDescriptor_ApiAreaDescriptorAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAreaDescriptor.ApiAreaDescriptorAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * An explicit null for address throws unexpectedNull at once, while a missing key throws
     * missingProperty after the object is closed, so an empty object never yields an instance.
     * With a repeated key the last value wins.
     */
    override fun fromJson(reader: JsonReader): ApiAreaDescriptor.ApiAreaDescriptorAddress {
        var address: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    address =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("address", "address", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAreaDescriptor.ApiAreaDescriptorAddress(
            address = address ?: throw Util.missingProperty("address", "address", reader),
        )
    }

    /**
     * Null is refused here, so callers writing nullable values wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiAreaDescriptor.ApiAreaDescriptorAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAreaDescriptor.ApiAreaDescriptorAddress)"
}
