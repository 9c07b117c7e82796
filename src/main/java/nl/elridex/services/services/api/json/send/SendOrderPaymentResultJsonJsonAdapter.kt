/*
 * Converts SendOrderPaymentResultJson to and from a JSON object with the keys order, redirectUrl
 * and paymentProviders, handing each value to an adapter that is fetched from Moshi once, at
 * construction. Reading gathers each field into a nullable local, skips unknown keys and builds
 * the object only after the closing brace. A JSON null fails at its own key, while a missing key
 * fails at the end. Writing puts out all three keys in a fixed order and rejects a null root
 * value.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.payment.PaymentProvider

class SendOrderPaymentResultJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendOrderPaymentResultJson>() {
    /**
     * The positions here must match the when branches in fromJson: 0 is order, 1 is redirectUrl
     * and 2 is paymentProviders.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "redirectUrl",
            "paymentProviders")

    private val sendOrderJsonAdapter: JsonAdapter<SendOrderJson> =
        moshi.adapter(SendOrderJson::class.java, emptySet(), "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "redirectUrl")

    /**
     * The element type is given as a parameterized List type, so Moshi picks an adapter for a list
     * of PaymentProvider elements.
     */
    private val listOfPaymentProviderAdapter: JsonAdapter<List<PaymentProvider>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentProvider::class.java),
                emptySet(), "paymentProviders")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SendOrderPaymentResultJson").append(')')
    }

    override fun fromJson(reader: JsonReader): SendOrderPaymentResultJson {
        var order: SendOrderJson? = null
        var redirectUrl: String? = null
        var paymentProviders: List<PaymentProvider>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, so extra keys are skipped and never
            // cause a failure.
            when (reader.selectName(options)) {
                0 -> order = sendOrderJsonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("order", "order", reader)
                1 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
                // If a key appears twice, the later value replaces the earlier one.
                2 -> paymentProviders = listOfPaymentProviderAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentProviders", "paymentProviders", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are found only here; for example {"order":{…},"redirectUrl":"x"} throws
        // missingProperty for paymentProviders.
        return SendOrderPaymentResultJson(
            order = order ?: throw Util.missingProperty("order", "order", reader),
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl",
                    reader),
            paymentProviders = paymentProviders ?: throw Util.missingProperty("paymentProviders",
                    "paymentProviders", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendOrderPaymentResultJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        sendOrderJsonAdapter.toJson(writer, value_.order)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("paymentProviders")
        listOfPaymentProviderAdapter.toJson(writer, value_.paymentProviders)
        writer.endObject()
    }
}
