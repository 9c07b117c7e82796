/*
 * Converts SlidingScale to and from a JSON object with two integer fields, numberOfProducts and
 * price. Reading skips unknown names and requires both fields, and writing always emits both.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SlidingScaleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SlidingScale>() {
    private val options: JsonReader.Options = JsonReader.Options.of("numberOfProducts", "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "numberOfProducts")

    /**
     * Capacity 34 matches the result length: 21 prefix characters, 12 for SlidingScale and 1
     * parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SlidingScale").append(')')
    }

    public override fun fromJson(reader: JsonReader): SlidingScale {
        // Both start null so that, after the loop, a null means the name never appeared; a
        // duplicate name keeps the last value.
        var numberOfProducts: Int? = null
        var price: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once, before the missing-name check below
                    // can apply.
                    numberOfProducts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfProducts", "numberOfProducts", reader)
                }
                1 -> {
                    price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
            }
        }
        reader.endObject()
        // Absent names throw Moshi's JsonDataException through missingProperty, and no
        // default-value path exists, so an object holding only price fails on numberOfProducts.
        return SlidingScale(
            numberOfProducts = numberOfProducts ?: throw Util.missingProperty("numberOfProducts", "numberOfProducts", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    /**
     * Null input throws NullPointerException; wrapping this adapter with nullSafe() lets it write
     * a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: SlidingScale?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfProducts")
        intAdapter.toJson(writer, value_.numberOfProducts)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
