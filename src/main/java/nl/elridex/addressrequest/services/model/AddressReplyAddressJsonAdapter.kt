/*
 * Converts AddressReplyAddress to and from a JSON object through Moshi. fromJson reads each name
 * once, matches it by index against the options table and keeps the value in a nullable local. It
 * then builds the object, throwing if any required field never appeared. toJson writes the six
 * fields in a fixed order through the string adapters that Moshi supplies.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class AddressReplyAddressJsonAdapter(moshi: Moshi) : JsonAdapter<AddressReplyAddress>() {
  /**
   * The position of each name here is the number matched in fromJson, so reordering names requires
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "houseNumber",
      "houseNumberSuffix", "town", "postalCode", "country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "street")

  /**
   * Used only for houseNumberSuffix, so an explicit JSON null is accepted there and nowhere else.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "houseNumberSuffix")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AddressReplyAddress {
    reader.beginObject()
    var street: String? = null
    var houseNumber: String? = null
    var houseNumberSuffix: String? = null
    var town: String? = null
    var postalCode: String? = null
    var country: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field throws immediately, which is a separate error from
        // the field being absent, checked after the loop.
        0 -> street = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("street", "street", reader)
        1 -> houseNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("houseNumber", "houseNumber", reader)
        2 -> houseNumberSuffix = nullableStringAdapter.fromJson(reader)
        3 -> town = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("town", "town", reader)
        4 -> postalCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("postalCode", "postalCode", reader)
        5 -> country = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("country", "country", reader)
        -1 -> {
          // Unrecognised names and their values are consumed and ignored, so extra fields in the
          // JSON do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a name appears twice, the last value wins. An absent houseNumberSuffix simply stays null,
    // while any other absent field throws a JsonDataException naming it.
    return AddressReplyAddress(
        street = street ?: throw Util.missingProperty("street", "street", reader),
        houseNumber = houseNumber ?: throw Util.missingProperty("houseNumber", "houseNumber",
            reader),
        houseNumberSuffix = houseNumberSuffix,
        town = town ?: throw Util.missingProperty("town", "town", reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: AddressReplyAddress?) {
    if (value == null) {
      // A top-level null is refused, and callers that need nulls must wrap the adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("houseNumber")
    stringAdapter.toJson(writer, value.houseNumber)
    writer.name("houseNumberSuffix")
    // A null suffix is written as JSON null, not omitted.
    nullableStringAdapter.toJson(writer, value.houseNumberSuffix)
    writer.name("town")
    stringAdapter.toJson(writer, value.town)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AddressReplyAddress").append(')') }
}
