/*
 * Reads and writes a PaymentMethodsRequest as a JSON object with catalogueName, productCode and
 * quantity, using adapters taken from the Moshi instance passed in. fromJson scans keys in any
 * order against the options table, keeps each value in a nullable local and skips unknown keys. It
 * checks for absent properties only after endObject. toJson emits the three keys in declaration
 * order and rejects a null request.
 */
package nl.elridex.services.services.api.json.externalproduct

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsRequest>() {
    /**
     * Positions 0, 1 and 2 must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("catalogueName", "productCode", "quantity")

    /**
     * One string adapter serves both catalogueName and productCode.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "catalogueName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "quantity")

    /**
     * The capacity of 43 equals the length of the built text: 20 characters of prefix, plus 1,
     * plus 21, plus 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaymentMethodsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodsRequest {
        var catalogueName: String? = null
        var productCode: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    catalogueName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catalogueName", "catalogueName", reader)
                }
                1 -> {
                    productCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCode", "productCode", reader)
                }
                2 -> {
                    // A JSON null for quantity throws rather than leaving it unset, and a repeated
                    // key keeps the last value read.
                    quantity =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Locals that are still null here are checked in this order, so the first one wins. For
        // example, an object lacking both catalogueName and quantity reports catalogueName.
        return PaymentMethodsRequest(
            catalogueName = catalogueName ?: throw Util.missingProperty("catalogueName",
                "catalogueName", reader),
            productCode = productCode ?: throw Util.missingProperty("productCode",
                "productCode", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("catalogueName")
        stringAdapter.toJson(writer, value_.catalogueName)
        writer.name("productCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
