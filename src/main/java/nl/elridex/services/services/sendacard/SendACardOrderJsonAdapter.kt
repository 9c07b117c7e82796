/*
 * Converts a SendACardOrder to and from a flat JSON object with sixteen keys, each of them
 * required and none allowed to be null. The constructor resolves one Moshi adapter per value type,
 * and fromJson and toJson send each key's value through the matching adapter. fromJson matches
 * keys against the prebuilt options table and collects values into local nullable variables. It
 * builds the order only after the closing brace, so a missing key is reported after the whole
 * object has been read. toJson writes the same sixteen keys in a fixed order.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.File
import nl.elridex.services.services.api.ReceiverRequestBody
import org.threeten.bp.OffsetDateTime

/**
 * Every nested adapter is resolved once, at construction, so if the Moshi instance cannot supply
 * an adapter for OffsetDateTime or File, creating this adapter fails instead of the first read or
 * write.
 */
class SendACardOrderJsonAdapter(moshi: Moshi) : JsonAdapter<SendACardOrder>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson are numbered to match; inserting or reordering a name means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productCode",
      "paymentMethodCode", "paymentBrandCode", "deliveryDate", "senderEmail", "senderFirstName",
      "senderLastName", "senderStreet", "senderHouseNumber", "senderHouseNumberSuffix",
      "senderPostalCode", "senderTown", "senderCountry", "receivers", "frontImage", "backsideImage")

  /**
   * This single adapter serves all twelve string keys, even though the lookup passes productCode
   * as its name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productCode")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "deliveryDate")

  private val listOfReceiverRequestBodyAdapter: JsonAdapter<List<ReceiverRequestBody>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReceiverRequestBody::class.java),
      emptySet(), "receivers")

  /**
   * Shared by frontImage and backsideImage; how a File looks in JSON depends entirely on the
   * adapter the Moshi instance supplies.
   */
  private val fileAdapter: JsonAdapter<File> = moshi.adapter(File::class.java, emptySet(),
      "frontImage")

  /**
   * Capacity 36 is the exact length of the result: 21 characters for the prefix with its opening
   * parenthesis, 14 for SendACardOrder and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SendACardOrder").append(')')
    }

  /**
   * Accepts keys in any order. An explicit null for a known key throws at once through
   * unexpectedNull, while an absent key throws through missingProperty only after endObject. If a
   * key appears twice, the later value wins, because each branch simply reassigns its variable.
   */
  override fun fromJson(reader: JsonReader): SendACardOrder {
    reader.beginObject()
    var productCode: String? = null
    var paymentMethodCode: String? = null
    var paymentBrandCode: String? = null
    var deliveryDate: OffsetDateTime? = null
    var senderEmail: String? = null
    var senderFirstName: String? = null
    var senderLastName: String? = null
    var senderStreet: String? = null
    var senderHouseNumber: String? = null
    var senderHouseNumberSuffix: String? = null
    var senderPostalCode: String? = null
    var senderTown: String? = null
    var senderCountry: String? = null
    var receivers: List<ReceiverRequestBody>? = null
    var frontImage: File? = null
    var backsideImage: File? = null
    while (reader.hasNext()) {
      // For a known name, selectName consumes it and returns its index; for an unknown name it
      // returns -1 and leaves the name unread, which is why the -1 branch skips the name before
      // the value.
      when (reader.selectName(options)) {
        0 -> productCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "productCode", "productCode", reader)
        1 -> paymentMethodCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paymentMethodCode", "paymentMethodCode", reader)
        2 -> paymentBrandCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paymentBrandCode", "paymentBrandCode", reader)
        3 -> deliveryDate = this.offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deliveryDate", "deliveryDate", reader)
        4 -> senderEmail = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "senderEmail", "senderEmail", reader)
        5 -> senderFirstName = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("senderFirstName", "senderFirstName", reader)
        6 -> senderLastName = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("senderLastName", "senderLastName", reader)
        7 -> senderStreet = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("senderStreet", "senderStreet", reader)
        8 -> senderHouseNumber = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("senderHouseNumber", "senderHouseNumber", reader)
        9 -> senderHouseNumberSuffix = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("senderHouseNumberSuffix", "senderHouseNumberSuffix", reader)
        10 -> senderPostalCode = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("senderPostalCode", "senderPostalCode", reader)
        11 -> senderTown = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("senderTown", "senderTown", reader)
        12 -> senderCountry = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("senderCountry", "senderCountry", reader)
        13 -> receivers = this.listOfReceiverRequestBodyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("receivers", "receivers", reader)
        14 -> frontImage = this.fileAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frontImage", "frontImage", reader)
        15 -> backsideImage = this.fileAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backsideImage", "backsideImage", reader)
        -1 -> {
          // Unknown keys, together with any nested value they carry, are dropped without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: throw turns a key that never appeared into an error naming it, so the constructor is
    // reached only when all sixteen keys were read; a body lacking only senderHouseNumberSuffix
    // still fails here.
    return SendACardOrder(
        productCode = productCode ?: throw Util.missingProperty("productCode", "productCode",
            reader),
        paymentMethodCode = paymentMethodCode ?: throw Util.missingProperty("paymentMethodCode",
            "paymentMethodCode", reader),
        paymentBrandCode = paymentBrandCode ?: throw Util.missingProperty("paymentBrandCode",
            "paymentBrandCode", reader),
        deliveryDate = deliveryDate ?: throw Util.missingProperty("deliveryDate", "deliveryDate",
            reader),
        senderEmail = senderEmail ?: throw Util.missingProperty("senderEmail", "senderEmail",
            reader),
        senderFirstName = senderFirstName ?: throw Util.missingProperty("senderFirstName",
            "senderFirstName", reader),
        senderLastName = senderLastName ?: throw Util.missingProperty("senderLastName",
            "senderLastName", reader),
        senderStreet = senderStreet ?: throw Util.missingProperty("senderStreet", "senderStreet",
            reader),
        senderHouseNumber = senderHouseNumber ?: throw Util.missingProperty("senderHouseNumber",
            "senderHouseNumber", reader),
        senderHouseNumberSuffix = senderHouseNumberSuffix ?:
            throw Util.missingProperty("senderHouseNumberSuffix", "senderHouseNumberSuffix", reader),
        senderPostalCode = senderPostalCode ?: throw Util.missingProperty("senderPostalCode",
            "senderPostalCode", reader),
        senderTown = senderTown ?: throw Util.missingProperty("senderTown", "senderTown",
            reader),
        senderCountry = senderCountry ?: throw Util.missingProperty("senderCountry",
            "senderCountry", reader),
        receivers = receivers ?: throw Util.missingProperty("receivers", "receivers", reader),
        frontImage = frontImage ?: throw Util.missingProperty("frontImage", "frontImage", reader),
        backsideImage = backsideImage ?: throw Util.missingProperty("backsideImage",
            "backsideImage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendACardOrder?) {
    // A null order is refused instead of being written as JSON null, so callers that may pass null
    // must wrap this adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // These key names must stay identical to the ones in options, or JSON written here could no
    // longer be read back by fromJson.
    writer.beginObject()
    writer.name("productCode")
    this.stringAdapter.toJson(writer, value_.productCode)
    writer.name("paymentMethodCode")
    this.stringAdapter.toJson(writer, value_.paymentMethodCode)
    writer.name("paymentBrandCode")
    this.stringAdapter.toJson(writer, value_.paymentBrandCode)
    writer.name("deliveryDate")
    this.offsetDateTimeAdapter.toJson(writer, value_.deliveryDate)
    writer.name("senderEmail")
    this.stringAdapter.toJson(writer, value_.senderEmail)
    writer.name("senderFirstName")
    this.stringAdapter.toJson(writer, value_.senderFirstName)
    writer.name("senderLastName")
    this.stringAdapter.toJson(writer, value_.senderLastName)
    writer.name("senderStreet")
    this.stringAdapter.toJson(writer, value_.senderStreet)
    writer.name("senderHouseNumber")
    this.stringAdapter.toJson(writer, value_.senderHouseNumber)
    writer.name("senderHouseNumberSuffix")
    this.stringAdapter.toJson(writer, value_.senderHouseNumberSuffix)
    writer.name("senderPostalCode")
    this.stringAdapter.toJson(writer, value_.senderPostalCode)
    writer.name("senderTown")
    this.stringAdapter.toJson(writer, value_.senderTown)
    writer.name("senderCountry")
    this.stringAdapter.toJson(writer, value_.senderCountry)
    writer.name("receivers")
    this.listOfReceiverRequestBodyAdapter.toJson(writer, value_.receivers)
    writer.name("frontImage")
    this.fileAdapter.toJson(writer, value_.frontImage)
    writer.name("backsideImage")
    this.fileAdapter.toJson(writer, value_.backsideImage)
    writer.endObject()
  }
}
