/*
 * Converts the Address descriptor to and from a JSON object holding one string key, "address".
 * fromJson keeps the value in a local and checks it only after endObject. toJson writes just that
 * key and leaves any "type" label to the polymorphic adapter that calls it.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable */
internal class ApiAreaDescriptor_ApiAreaDescriptorAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAreaDescriptor.ApiAreaDescriptorAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "address")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiAreaDescriptor.ApiAreaDescriptorAddress)"

  public override fun fromJson(reader: JsonReader): ApiAreaDescriptor.ApiAreaDescriptorAddress {
    var address: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When this adapter is reached through the polymorphic adapter, the "type" key is also
      // present and falls to -1 here. So {"type":"Address","address":"Main 1"} yields
      // ApiAreaDescriptorAddress("Main 1").
      when (reader.selectName(options)) {
        0 -> {
            address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                "address", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"address":null} fails earlier with unexpectedNull, while {} with no address fails here with
    // missingProperty.
    return ApiAreaDescriptor.ApiAreaDescriptorAddress(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      address: ApiAreaDescriptor.ApiAreaDescriptorAddress?) {
    if (address == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, address.address)
    writer.endObject()
  }
}
