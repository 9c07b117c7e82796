/*
 * Reads and writes one order line as a JSON object with Moshi, using one nested adapter per
 * property type. fromJson walks the keys and skips unknown ones. It records which of countryJson,
 * customsDeclaration and country appeared by clearing bits in a mask that starts at -1. When all
 * three appeared it calls the constructor directly. Otherwise it passes the mask to Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef, so the absent
 * ones take their declared defaults. toJson emits the six properties in a fixed order.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.api.json.CountryJson

class PlaceOrderRequestItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceOrderRequestItem>() {
    /**
     * The position of each name here is the index selectName returns, so the cases in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "sender", "recipient", "countryJson", "customsDeclaration", "country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * This one adapter serves both sender and recipient.
     */
    private val nullableSendAddressAdapter: JsonAdapter<SendAddress?> = moshi.adapter(SendAddress::class.java, emptySet(), "sender")

    private val nullableCountryJsonAdapter: JsonAdapter<CountryJson?> = moshi.adapter(CountryJson::class.java, emptySet(), "countryJson")

    private val nullableCustomsDeclarationTypeAdapter: JsonAdapter<CustomsDeclarationType?> =
        moshi.adapter(CustomsDeclarationType::class.java, emptySet(), "customsDeclaration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * This is filled on the first call that needs defaults. Two threads may both look it up, and
     * each then stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceOrderRequestItem>? = null

    override fun fromJson(reader: JsonReader): PlaceOrderRequestItem {
        var productId: String? = null
        var sender: SendAddress? = null
        var recipient: SendAddress? = null
        var countryJson: CountryJson? = null
        var customsDeclaration: CustomsDeclarationType? = null
        var country: String? = null

        reader.beginObject()
        // All bits set means nothing has been seen yet. Bit n stands for constructor parameter n,
        // and a bit that is still set asks for that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once, while a missing key only fails when the
                    // object is built.
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                }
                1 -> {
                    sender = nullableSendAddressAdapter.fromJson(reader)
                }
                2 -> {
                    recipient = nullableSendAddressAdapter.fromJson(reader)
                }
                3 -> {
                    countryJson = nullableCountryJsonAdapter.fromJson(reader)
                    // Bit 3 is cleared even when the value is JSON null, so an explicit null
                    // overrides the default.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    customsDeclaration = nullableCustomsDeclarationTypeAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with bits 3, 4 and 5 (0x38) cleared. For example, with only productId
        // and countryJson present, mask ends as 0xfffffff7, so the reflective path runs and bits 4
        // and 5 select defaults.
        if (mask == 0xffffffc7.toInt()) {
            return PlaceOrderRequestItem(
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                sender = sender,
                recipient = recipient,
                countryJson = countryJson,
                customsDeclaration = customsDeclaration,
                country = country,
            )
        }
        val localConstructorRef = constructorRef
        // The parameter list is the six properties, then the int mask, then the marker type Kotlin
        // appends for default arguments.
        val constructor = localConstructorRef ?: PlaceOrderRequestItem::class.java.getDeclaredConstructor(String::class.java, SendAddress::class.java, SendAddress::class.java, CountryJson::class.java, CustomsDeclarationType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // The trailing null fills the marker slot.
        val result = constructor.newInstance(productId ?: throw Util.missingProperty("productId", "productId", reader), sender, recipient, countryJson, customsDeclaration, country, mask, null)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PlaceOrderRequestItem?) {
        if (value_ == null) {
            // Null input is rejected here, so callers must handle null before this method, for
            // example with a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("sender")
        nullableSendAddressAdapter.toJson(writer, value_.sender)
        writer.name("recipient")
        nullableSendAddressAdapter.toJson(writer, value_.recipient)
        writer.name("countryJson")
        nullableCountryJsonAdapter.toJson(writer, value_.countryJson)
        writer.name("customsDeclaration")
        nullableCustomsDeclarationTypeAdapter.toJson(writer, value_.customsDeclaration)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }

    /**
     * The capacity 43 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PlaceOrderRequestItem").append(')')
    }
}
