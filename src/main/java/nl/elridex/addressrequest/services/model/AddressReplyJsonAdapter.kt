/*
 * Converts AddressReply to and from JSON through Moshi. Each field is handled by an adapter
 * obtained from the Moshi instance, including whatever adapters it resolves for OffsetDateTime and
 * the nested person and address types. fromJson collects fields into nullable locals while
 * skipping unknown names, then requires all five. toJson writes them in a fixed order.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import org.threeten.bp.OffsetDateTime

class AddressReplyJsonAdapter(moshi: Moshi) : JsonAdapter<AddressReply>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "date", "isRead",
      "person", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  /**
   * Date parsing and formatting depend entirely on the OffsetDateTime adapter that this Moshi
   * instance provides.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  /**
   * Requests the adapter for primitive boolean; the local below is still nullable so that a
   * missing key can be told apart from false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRead")

  private val addressReplyPersonAdapter: JsonAdapter<AddressReplyPerson> =
      moshi.adapter(AddressReplyPerson::class.java, emptySet(), "person")

  /**
   * The nested address object is parsed by whatever adapter Moshi resolves for
   * AddressReplyAddress, so its own required-field rules apply inside.
   */
  private val addressReplyAddressAdapter: JsonAdapter<AddressReplyAddress> =
      moshi.adapter(AddressReplyAddress::class.java, emptySet(), "address")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AddressReply {
    reader.beginObject()
    var identifier: String? = null
    var date: OffsetDateTime? = null
    var isRead: Boolean? = null
    var person: AddressReplyPerson? = null
    var address: AddressReplyAddress? = null
    while (reader.hasNext()) {
      // Indexes 0 to 4 follow the order of names in options.
      when (reader.selectName(options)) {
        0 -> identifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("identifier", "identifier", reader)
        1 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("date", "date", reader)
        2 -> isRead = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isRead", "isRead", reader)
        3 -> person = addressReplyPersonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("person", "person", reader)
        4 -> address = addressReplyAddressAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("address", "address", reader)
        -1 -> {
          // Unknown keys are skipped along with their whole value, including nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in order, so an object holding only identifier fails with a
    // missing-property error for date.
    return AddressReply(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
        person = person ?: throw Util.missingProperty("person", "person", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: AddressReply?) {
    if (value == null) {
      // A top-level null is refused, and callers that need nulls must wrap the adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value.identifier)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value.date)
    writer.name("isRead")
    booleanAdapter.toJson(writer, value.isRead)
    writer.name("person")
    addressReplyPersonAdapter.toJson(writer, value.person)
    writer.name("address")
    addressReplyAddressAdapter.toJson(writer, value.address)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AddressReply").append(')') }
}
