/*
 * Converts AnalyticsProduct to and from a JSON object with five fields, handing each field's value
 * to an adapter obtained from the Moshi instance at construction. fromJson reads fields in any
 * order by matching names against the options table, rejects explicit nulls and skips unknown
 * names. It then builds the object through the primary constructor when additionalParams was
 * present. Otherwise it uses a reflected Kotlin defaults constructor, cached in constructorRef, so
 * the class supplies its default for that field. toJson writes all five fields in a fixed order.
 */
package nl.elridex.app.tracking.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AnalyticsProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsProduct>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "category",
            "product",
            "quantity",
            "pricePerItemInCents",
            "additionalParams",
        )

    private val analyticsProductCategoryAdapter: JsonAdapter<AnalyticsProductCategory> =
        moshi.adapter(
            AnalyticsProductCategory::class.java,
            setOf(),
            "category",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "product",
        )

    /**
     * The type is nullable Int so the result can be checked for null after reading, even though
     * the adapter is requested for the primitive int type.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            setOf(),
            "quantity",
        )

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            setOf(),
            "pricePerItemInCents",
        )

    private val listOfAdditionalAnalyticsParamAdapter: JsonAdapter<List<AdditionalAnalyticsParam>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AdditionalAnalyticsParam::class.java,
            ),
            setOf(),
            "additionalParams",
        )

    // Cached defaults constructor, used when optional properties are absent
    @Volatile
    private var constructorRef: Constructor<AnalyticsProduct>? = null

    /**
     * The capacity of 38 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 16 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("AnalyticsProduct")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsProduct {
        var category: AnalyticsProductCategory? = null
        var product: String? = null
        var quantity: Int? = null
        var pricePerItemInCents: Long? = null
        var additionalParams: List<AdditionalAnalyticsParam>? = null
        // Starts with every bit set, meaning every defaultable constructor parameter still needs
        // its default. Bit 4 (0x10) stands for additionalParams, the fifth parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = analyticsProductCategoryAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }

                1 -> {
                    product = stringAdapter.fromJson(reader)
                    if (product == null) {
                        throw Util.unexpectedNull("product", "product", reader)
                    }
                }

                2 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }

                3 -> {
                    pricePerItemInCents = longAdapter.fromJson(reader)
                    if (pricePerItemInCents == null) {
                        throw Util.unexpectedNull("pricePerItemInCents", "pricePerItemInCents", reader)
                    }
                }

                4 -> {
                    additionalParams = listOfAdditionalAnalyticsParamAdapter.fromJson(reader)
                    if (additionalParams == null) {
                        throw Util.unexpectedNull("additionalParams", "additionalParams", reader)
                    }
                    // Clearing bit 4 marks additionalParams as supplied: -1 and 0xffffffef gives
                    // 0xffffffef, which is -17.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // An unrecognised name is skipped together with its value, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffef only when additionalParams was read. In that case every value
        // is known and the ordinary constructor can be called. If the mask is still -1, the
        // defaults constructor has to fill in the list.
        if (mask0 == 0xffffffef.toInt()) {
            // A required field that never appeared throws missingProperty. The cast on
            // additionalParams holds because this branch is reached only after that field was read
            // as non-null.
            return AnalyticsProduct(
                category = category ?: throw Util.missingProperty("category", "category", reader),
                product = product ?: throw Util.missingProperty("product", "product", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                pricePerItemInCents = pricePerItemInCents ?: throw Util.missingProperty("pricePerItemInCents", "pricePerItemInCents", reader),
                additionalParams = additionalParams as List<AdditionalAnalyticsParam>,
            )
        } else {
            // The reflective lookup runs on the first call that lacks additionalParams, and later
            // calls reuse the stored constructor. Its signature is the five property types
            // followed by the Int mask and the marker type.
            val localConstructor: Constructor<AnalyticsProduct> =
                this.constructorRef ?: AnalyticsProduct::class.java.getDeclaredConstructor(
                    AnalyticsProductCategory::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // In this call additionalParams is null, mask0 is -1 so the class applies its default,
            // and the final null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                category ?: throw Util.missingProperty("category", "category", reader),
                product ?: throw Util.missingProperty("product", "product", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                pricePerItemInCents ?: throw Util.missingProperty("pricePerItemInCents", "pricePerItemInCents", reader),
                additionalParams,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value is rejected here; nullable values need the nullSafe wrapper instead.
     */
    override fun toJson(writer: JsonWriter, value_: AnalyticsProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        analyticsProductCategoryAdapter.toJson(writer, value_.category)
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("pricePerItemInCents")
        longAdapter.toJson(writer, value_.pricePerItemInCents)
        // additionalParams is always written, including when it holds the class's default.
        writer.name("additionalParams")
        listOfAdditionalAnalyticsParamAdapter.toJson(writer, value_.additionalParams)
        writer.endObject()
    }
}
