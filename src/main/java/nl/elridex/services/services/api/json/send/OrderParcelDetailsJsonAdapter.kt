/*
 * Converts OrderParcelDetails to and from JSON objects with Moshi. fromJson matches each field
 * name against a fixed options list, keeps values in nullable locals and builds the object only
 * after the whole JSON object is read. toJson writes all five fields in a fixed order. The two
 * boolean fields must be present and non-null, while the three string fields may be absent or
 * null.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderParcelDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderParcelDetails>() {

    /**
     * Index order here must match the when branches in fromJson, so barcode is 0 and isUsed is 4.
     */
    private val options = JsonReader.Options.of(
        "barcode",
        "labelDownloadUrl",
        "hasCustomsForm",
        "labelStatus",
        "isUsed"
    )

    /**
     * One adapter is shared by barcode, labelDownloadUrl and labelStatus.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "barcode"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hasCustomsForm"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OrderParcelDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderParcelDetails {
        var barcode: String? = null
        var labelDownloadUrl: String? = null
        // The booleans start as null so a missing key can be told apart from false.
        var hasCustomsForm: Boolean? = null
        var labelStatus: String? = null
        var isUsed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> barcode = nullableStringAdapter.fromJson(reader)
                1 -> labelDownloadUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for hasCustomsForm fails here, before the object is built.
                2 -> hasCustomsForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasCustomsForm",
                    "hasCustomsForm",
                    reader
                )
                3 -> labelStatus = nullableStringAdapter.fromJson(reader)
                4 -> isUsed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isUsed",
                    "isUsed",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the input {"barcode":"X","hasCustomsForm":true} has no isUsed, so the
        // missing-property error is thrown here, while absent string fields just stay null.
        return OrderParcelDetails(
            barcode = barcode,
            labelDownloadUrl = labelDownloadUrl,
            hasCustomsForm = hasCustomsForm ?: throw Util.missingProperty("hasCustomsForm", "hasCustomsForm", reader),
            labelStatus = labelStatus,
            isUsed = isUsed ?: throw Util.missingProperty("isUsed", "isUsed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderParcelDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options list.
        writer.beginObject()
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("labelDownloadUrl")
        nullableStringAdapter.toJson(writer, value_.labelDownloadUrl)
        writer.name("hasCustomsForm")
        booleanAdapter.toJson(writer, value_.hasCustomsForm)
        writer.name("labelStatus")
        nullableStringAdapter.toJson(writer, value_.labelStatus)
        writer.name("isUsed")
        booleanAdapter.toJson(writer, value_.isUsed)
        writer.endObject()
    }
}
