/*
 * Decodes and encodes UnitOfMeasurement, mapping six JSON keys onto six constructor properties,
 * with the key "staffels" feeding slidingScales. fromJson accepts the keys in any order and stores
 * each value in a nullable local. After endObject it checks them all and builds the object in one
 * call. Five properties are required and throw when absent or null, while defaultServiceFee alone
 * may be null or missing. toJson writes all six keys in a fixed order with the same sub-adapters.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UnitOfMeasurementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitOfMeasurement>() {

    /**
     * This order sets the index that selectName returns, so the when branches in fromJson must
     * follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "unit",
        "productCode",
        "postalValue",
        "defaultServiceFee",
        "description",
        "staffels",
    )

    private val stampUnitAdapter: JsonAdapter<StampUnit> = moshi.adapter(
        StampUnit::class.java,
        emptySet(),
        "unit",
    )

    /**
     * Shared by productCode and description because both are plain String values with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productCode",
    )

    /**
     * The primitive int type serves the required postalValue, while the boxed type below serves
     * the optional fee.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "postalValue",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "defaultServiceFee",
    )

    private val listOfSlidingScaleAdapter: JsonAdapter<List<SlidingScale>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SlidingScale::class.java),
        emptySet(),
        "slidingScales",
    )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UnitOfMeasurement").append(')')
    }

    override fun fromJson(reader: JsonReader): UnitOfMeasurement {
        // Each local starts null so the checks after the loop can tell which keys never appeared.
        var unit: StampUnit? = null
        var productCode: String? = null
        var postalValue: Int? = null
        var defaultServiceFee: Int? = null
        var description: String? = null
        var slidingScales: List<SlidingScale>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unit = stampUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit",
                    "unit",
                    reader,
                )
                1 -> productCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productCode",
                    "productCode",
                    reader,
                )
                2 -> postalValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postalValue",
                    "postalValue",
                    reader,
                )
                // There is no null check here, so both a JSON null and a missing key leave the fee
                // null.
                3 -> defaultServiceFee = nullableIntAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader,
                )
                // The first name passed is the Kotlin property and the second the JSON key, so the
                // error names both slidingScales and staffels.
                5 -> slidingScales = listOfSlidingScaleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "slidingScales",
                    "staffels",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing-key errors surface only here, after the whole object is consumed. Arguments are
        // evaluated in the order written, so when several required keys are absent, the first one
        // in this list (for example unit before productCode) is the one reported.
        @Suppress("USELESS_ELVIS")
        return UnitOfMeasurement(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            productCode = productCode
                ?: throw Util.missingProperty("productCode", "productCode", reader),
            postalValue = postalValue
                ?: throw Util.missingProperty("postalValue", "postalValue", reader),
            defaultServiceFee = defaultServiceFee,
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            slidingScales = slidingScales
                ?: throw Util.missingProperty("slidingScales", "staffels", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnitOfMeasurement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stampUnitAdapter.toJson(writer, value_.unit)
        writer.name("productCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("postalValue")
        intAdapter.toJson(writer, value_.postalValue)
        writer.name("defaultServiceFee")
        // A null fee is handed to the writer, and the writer's null-serialization setting decides
        // whether the "defaultServiceFee" key appears at all.
        nullableIntAdapter.toJson(writer, value_.defaultServiceFee)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("staffels")
        listOfSlidingScaleAdapter.toJson(writer, value_.slidingScales)
        writer.endObject()
    }
}
