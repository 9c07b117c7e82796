/*
 * Converts SendOrderProduct objects to and from JSON objects using Moshi. Each property goes
 * through an adapter that Moshi supplies once, when this object is built. Reading matches keys
 * against the options table and gathers values in local nullable variables before it builds the
 * object, and only averageWeight and productCode are required. Writing emits the properties in a
 * fixed order through the same adapters.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SendOrderProductJsonAdapter(moshi: Moshi) : JsonAdapter<SendOrderProduct>() {
    /**
     * A key's position here is the index that selectName returns and that fromJson switches on, so
     * "country" at position 4 lands in the 4 branch. Reordering these names means renumbering the
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageWeight", "productCode",
        "presentationType", "fromWeight", "country", "toWeight", "productClassification",
        "countryName",
    )

    /**
     * The lookup uses the primitive double type. The last argument names the property only in
     * Moshi's error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(), "averageWeight",
    )

    /**
     * This adapter has the same String type as nullableStringAdapter. Only the declared Kotlin
     * nullability differs, and that decides whether fromJson rejects a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "productCode",
    )

    private val nullablePresentationTypeAdapter: JsonAdapter<PresentationType?> =
        moshi.adapter(
            PresentationType::class.java, emptySet(),
            "presentationType",
        )

    /**
     * This one Int? adapter serves both fromWeight and toWeight.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "fromWeight",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "country",
    )

    private val nullableProductClassificationAdapter: JsonAdapter<ProductClassification?> =
        moshi.adapter(ProductClassification::class.java, emptySet(), "productClassification")

    override fun toString(): String = "GeneratedJsonAdapter(SendOrderProduct)"

    /**
     * If a key repeats, its last value wins. An explicit null for a required key fails at once,
     * but a missing required key fails only after the whole object is read. For example,
     * {"averageWeight":1.5} ends with missingProperty for productCode.
     */
    override fun fromJson(reader: JsonReader): SendOrderProduct {
        var averageWeight: Double? = null
        var productCode: String? = null
        var presentationType: PresentationType? = null
        var fromWeight: Int? = null
        var country: String? = null
        var toWeight: Int? = null
        var productClassification: ProductClassification? = null
        var countryName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 means the key is not in options. The reader must consume both the name
                    // and its value so that the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Here a JSON null is an error, which is separate from the key being absent.
                0 -> averageWeight = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "averageWeight",
                        "averageWeight",
                        reader,
                    )
                1 -> productCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "productCode",
                        "productCode",
                        reader,
                    )
                // For optional fields, a missing key and an explicit null both leave the value
                // null.
                2 -> presentationType = nullablePresentationTypeAdapter.fromJson(reader)
                3 -> fromWeight = nullableIntAdapter.fromJson(reader)
                4 -> country = nullableStringAdapter.fromJson(reader)
                5 -> toWeight = nullableIntAdapter.fromJson(reader)
                6 -> productClassification =
                    nullableProductClassificationAdapter.fromJson(reader)
                7 -> countryName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required values still null at this point were never present, so missingProperty rather
        // than unexpectedNull is thrown.
        return SendOrderProduct(
            averageWeight = averageWeight ?: throw Util.missingProperty(
                "averageWeight", "averageWeight", reader,
            ),
            productCode = productCode ?: throw Util.missingProperty(
                "productCode", "productCode", reader,
            ),
            presentationType = presentationType,
            fromWeight = fromWeight,
            country = country,
            toWeight = toWeight,
            productClassification = productClassification,
            countryName = countryName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendOrderProduct?) {
        if (value_ == null) {
            // This adapter does not handle a null object itself, so callers needing null output
            // must wrap it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageWeight")
        doubleAdapter.toJson(writer, value_.averageWeight)
        writer.name("productCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("presentationType")
        nullablePresentationTypeAdapter.toJson(writer, value_.presentationType)
        writer.name("fromWeight")
        nullableIntAdapter.toJson(writer, value_.fromWeight)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("toWeight")
        nullableIntAdapter.toJson(writer, value_.toWeight)
        writer.name("productClassification")
        nullableProductClassificationAdapter.toJson(writer, value_.productClassification)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.endObject()
    }
}
