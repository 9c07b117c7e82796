/*
 * Converts AnalyticsProduct to and from a JSON object with five named fields, handing each field
 * to an adapter for its type that it gets from the given Moshi instance. fromJson gathers the
 * fields into nullable locals and tracks whether additionalParams was present in the mask0 bit
 * mask. If it was present, the normal constructor is called. If it was absent, a reflective
 * constructor is called instead, so the class's own default for additionalParams applies. That
 * reflective constructor is looked up once and cached in constructorRef, while toJson always
 * writes all five fields in a fixed order.
 */
package nl.elridex.app.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class AnalyticsProductJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsProduct>() {
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("AnalyticsProduct")
        append(')')
    }

    /**
     * selectName returns a name's position in this list, so the order here must match the 0–4
     * branches in fromJson; any name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "product", "quantity",
        "pricePerItemInCents", "additionalParams")

    private val analyticsProductCategoryAdapter: JsonAdapter<AnalyticsProductCategory> =
        moshi.adapter(AnalyticsProductCategory::class.java, emptySet(), "category")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "pricePerItemInCents")

    private val listOfAdditionalAnalyticsParamAdapter: JsonAdapter<List<AdditionalAnalyticsParam>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalAnalyticsParam::class.java), emptySet(),
        "additionalParams")

    /**
     * This caches the reflective constructor after the first lookup. Volatile makes a write by one
     * thread visible to others; two threads racing here would only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AnalyticsProduct>? = null

    public override fun fromJson(reader: JsonReader): AnalyticsProduct {
        var category: AnalyticsProductCategory? = null
        var product: String? = null
        var quantity: Int? = null
        var pricePerItemInCents: Long? = null
        var additionalParams: List<AdditionalAnalyticsParam>? = null
        // Every bit starts set. Bit 4 (0x10) stands for additionalParams and is cleared only when
        // that field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here at once. A field that
                    // never appears stays null and is reported later by missingProperty.
                    category = analyticsProductCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                            "category", reader)
                }
                1 -> {
                    product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                }
                2 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                3 -> {
                    pricePerItemInCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricePerItemInCents",
                            "pricePerItemInCents", reader)
                }
                4 -> {
                    additionalParams = listOfAdditionalAnalyticsParamAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("additionalParams", "additionalParams", reader)
                    // Clearing bit 4 turns -1 (0xFFFFFFFF) into 0xFFFFFFEF, the value checked
                    // after the loop.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name has to be skipped before its value so the reader moves on to the
                    // next property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals 0xFFFFFFEF only if additionalParams was read. The cast below relies on that,
        // because the field is then known to be non-null.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AnalyticsProduct(
                category = category ?: throw Util.missingProperty("category", "category", reader),
                product = product ?: throw Util.missingProperty("product", "product", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                pricePerItemInCents = pricePerItemInCents ?:
                        throw Util.missingProperty("pricePerItemInCents", "pricePerItemInCents", reader),
                additionalParams = additionalParams as kotlin.collections.List<nl.elridex.app.tracking.AdditionalAnalyticsParam>
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<AnalyticsProduct> = this.constructorRef ?:
                    AnalyticsProduct::class.java.getDeclaredConstructor(AnalyticsProductCategory::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The five field values are followed by mask0, where a still-set bit 4 tells the
            // constructor to use the declared default for additionalParams, and then null for the
            // marker parameter. Missing required fields throw before the call is made.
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

    public override fun toJson(writer: JsonWriter, value_: AnalyticsProduct?) {
        // A null value is rejected with IllegalArgumentException. Nullable values need the
        // nullSafe() wrapper.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // All five fields are written each time, including additionalParams, whether or not it
        // holds its default.
        writer.beginObject()
        writer.name("category")
        analyticsProductCategoryAdapter.toJson(writer, value_.category)
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("pricePerItemInCents")
        longAdapter.toJson(writer, value_.pricePerItemInCents)
        writer.name("additionalParams")
        listOfAdditionalAnalyticsParamAdapter.toJson(writer, value_.additionalParams)
        writer.endObject()
    }
}
