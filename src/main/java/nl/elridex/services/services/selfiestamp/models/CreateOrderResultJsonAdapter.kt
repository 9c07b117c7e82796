/*
 * Reads and writes CreateOrderResult as a JSON object with the string keys "orderId" and
 * "checkOutUrl". One Moshi String adapter serves both fields. fromJson gathers values into
 * nullable locals in any key order, skips unknown keys and builds the result only after the object
 * ends. toJson writes both keys in a fixed order and rejects a null value.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateOrderResultJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderResult>() {
    /**
     * Index 0 is orderId and index 1 is checkOutUrl; reordering these breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "checkOutUrl")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): CreateOrderResult {
        var orderId: String? = null
        var checkOutUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull, and a repeated key keeps the last value.
                0 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                1 -> checkOutUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("checkOutUrl", "checkOutUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested objects or arrays, so extra fields of any shape
                    // are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = CreateOrderResult(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            checkOutUrl = checkOutUrl
                ?: throw Util.missingProperty("checkOutUrl", "checkOutUrl", reader),
        )

        return result
    }

    override fun toString(): String {
        // 39 is the 21-character prefix plus the 17-character class name plus 1 closing
        // parenthesis.
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("CreateOrderResult")
            .append(')').toString()
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrderResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        value_.let { value ->
            writer.name("orderId")
            stringAdapter.toJson(writer, value.orderId)
            writer.name("checkOutUrl")
            stringAdapter.toJson(writer, value.checkOutUrl)
        }
        writer.endObject()
    }
}
