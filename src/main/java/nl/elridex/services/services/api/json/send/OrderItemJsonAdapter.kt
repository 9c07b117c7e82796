/*
 * Converts OrderItem values to and from JSON objects with Moshi, handing each property to an
 * adapter that is resolved once from the Moshi instance at construction. fromJson accepts keys in
 * any order, matches them against options by index and collects values into nullable locals. It
 * builds the OrderItem only after endObject, so a missing required property is detected once the
 * whole object has been read. toJson writes all ten properties in the fixed options order. Only id
 * and totalPrice are required; every other property may be absent or null.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import nl.elridex.services.services.api.json.v4.Party
import org.threeten.bp.OffsetDateTime

class OrderItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderItem>() {
    /**
     * The position of each name is the branch number in fromJson's when, so "id" is 0 and
     * "totalPrice" is 9; reordering this list without renumbering those branches would put values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "shipmentKey", "product", "sender",
        "recipient", "expirationDate", "letterStampCodeDetails", "parcelDetails", "letterDetails", "totalPrice")

    /**
     * Serves the required id; a JSON null it returns is rejected in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shipmentKey")

    private val nullableSendOrderProductAdapter: JsonAdapter<SendOrderProduct?> =
        moshi.adapter(SendOrderProduct::class.java, emptySet(), "product")

    /**
     * Shared by sender and recipient, since both are Party.
     */
    private val nullablePartyAdapter: JsonAdapter<Party?> = moshi.adapter(Party::class.java, emptySet(), "sender")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "expirationDate")

    private val nullableOrderLetterStampCodeDetailsAdapter: JsonAdapter<OrderLetterStampCodeDetails?> =
        moshi.adapter(OrderLetterStampCodeDetails::class.java, emptySet(), "letterStampCodeDetails")

    private val nullableOrderParcelDetailsAdapter: JsonAdapter<OrderParcelDetails?> =
        moshi.adapter(OrderParcelDetails::class.java, emptySet(), "parcelDetails")

    private val nullableOrderLetterDetailsAdapter: JsonAdapter<OrderLetterDetails?> =
        moshi.adapter(OrderLetterDetails::class.java, emptySet(), "letterDetails")

    /**
     * Serves the required totalPrice; the boxed Int? local in fromJson is what separates a missing
     * key from a value of 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalPrice")

    /**
     * Capacity 31 is the exact result length: 21 characters of prefix, 9 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrderItem").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OrderItem {
        // Every local starts as null, so a key that never appears leaves its property null;
        // required ones are checked after the loop.
        var id: String? = null
        var shipmentKey: String? = null
        var product: SendOrderProduct? = null
        var sender: Party? = null
        var recipient: Party? = null
        var expirationDate: OffsetDateTime? = null
        var letterStampCodeDetails: OrderLetterStampCodeDetails? = null
        var parcelDetails: OrderParcelDetails? = null
        var letterDetails: OrderLetterDetails? = null
        var totalPrice: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit null for id fails here with unexpectedNull, which is a different
                // error from the missingProperty raised when the key is absent.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> shipmentKey = nullableStringAdapter.fromJson(reader)
                2 -> product = nullableSendOrderProductAdapter.fromJson(reader)
                3 -> sender = nullablePartyAdapter.fromJson(reader)
                4 -> recipient = nullablePartyAdapter.fromJson(reader)
                5 -> expirationDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                6 -> letterStampCodeDetails = nullableOrderLetterStampCodeDetailsAdapter.fromJson(reader)
                7 -> parcelDetails = nullableOrderParcelDetailsAdapter.fromJson(reader)
                8 -> letterDetails = nullableOrderLetterDetailsAdapter.fromJson(reader)
                9 -> totalPrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave the value as the
                    // next token, and the next selectName would fail on it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","totalPrice":0} yields an item with totalPrice 0 and all other
        // properties null, while {"id":"a"} throws missingProperty for totalPrice.
        return OrderItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shipmentKey = shipmentKey,
                product = product,
                sender = sender,
                recipient = recipient,
                expirationDate = expirationDate,
                letterStampCodeDetails = letterStampCodeDetails,
                parcelDetails = parcelDetails,
                letterDetails = letterDetails,
                totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderItem?) {
        // Null input is refused instead of written as JSON null; callers that need null support
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters; whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("shipmentKey")
        nullableStringAdapter.toJson(writer, value_.shipmentKey)

        writer.name("product")
        nullableSendOrderProductAdapter.toJson(writer, value_.product)

        writer.name("sender")
        nullablePartyAdapter.toJson(writer, value_.sender)

        writer.name("recipient")
        nullablePartyAdapter.toJson(writer, value_.recipient)

        writer.name("expirationDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.expirationDate)

        writer.name("letterStampCodeDetails")
        nullableOrderLetterStampCodeDetailsAdapter.toJson(writer, value_.letterStampCodeDetails)

        writer.name("parcelDetails")
        nullableOrderParcelDetailsAdapter.toJson(writer, value_.parcelDetails)

        writer.name("letterDetails")
        nullableOrderLetterDetailsAdapter.toJson(writer, value_.letterDetails)

        writer.name("totalPrice")
        intAdapter.toJson(writer, value_.totalPrice)

        writer.endObject()
    }
}
