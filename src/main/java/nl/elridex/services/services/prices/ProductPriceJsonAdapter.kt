/*
 * Converts a ProductPrice to and from a JSON object with the keys title, description and price.
 * fromJson matches each key against a prebuilt options table and reads the values, in any order,
 * into nullable locals. It builds the object only after the JSON object is closed. toJson writes
 * the three fields in a fixed order. One String adapter serves both text fields, and one Int
 * adapter serves price.
 */
package nl.elridex.services.services.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

@OptIn(ExperimentalStdlibApi::class)
internal class ProductPriceJsonAdapter(moshi: Moshi) : JsonAdapter<ProductPrice>() {
    /**
     * The index order here (0 title, 1 description, 2 price) must match the branches of the when
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "price",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * This is built from the primitive int type, so a JSON null is returned as null rather than a
     * number and is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "price",
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ProductPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductPrice {
        var title: String? = null
        var description: String? = null
        var price: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 when the name is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are both skipped, so extra fields in the input
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here. It is not treated the same as a missing
                    // key.
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }

                2 -> {
                    price = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws missingProperty.
        // When a key repeats, the last value read wins.
        return ProductPrice(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ProductPrice?): Unit {
        // A null value is rejected. Callers that need to write null use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
