/*
 * Converts a PaymentMethodType to and from a JSON object with the keys label, code and brands,
 * handing each value to an adapter taken from the Moshi instance at construction. fromJson walks
 * the object once, matches each key against the options table and holds values in nullable locals.
 * It builds the result only after the object closes, so key order in the input does not matter.
 * toJson writes the three keys in a fixed order and refuses a null value.
 */
package nl.elridex.services.services.api.json.externalproduct

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentMethodTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodType>() {
    /**
     * The index order here drives the when branches in fromJson: label is 0, code is 1 and brands
     * is 2. Reordering one without the other would route values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "code", "brands")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val paymentMethodAdapter: JsonAdapter<PaymentMethod> =
        moshi.adapter(PaymentMethod::class.java, emptySet(), "code")

    /**
     * Built from a parameterized List<BankOption> type, so each element is converted through
     * Moshi's BankOption adapter.
     */
    private val listOfBankOptionAdapter: JsonAdapter<List<BankOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BankOption::class.java),
            emptySet(), "brands")

    /**
     * The capacity of 39 is the exact length of the text: 20 characters of prefix, plus 1, plus
     * 17, plus 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PaymentMethodType").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodType {
        var label: String? = null
        var code: PaymentMethod? = null
        var brands: List<BankOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once instead of leaving the property unset, and a
                    // repeated key overwrites the earlier value.
                    label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    code =
                        paymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    brands =
                        listOfBankOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brands", "brands", reader)
                }
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, so a missing property is reported only here,
        // after the whole object has been consumed. For example, an object with only brands
        // reports label first.
        return PaymentMethodType(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            brands = brands ?: throw Util.missingProperty("brands", "brands", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("code")
        paymentMethodAdapter.toJson(writer, value_.code)
        writer.name("brands")
        listOfBankOptionAdapter.toJson(writer, value_.brands)
        writer.endObject()
    }
}
