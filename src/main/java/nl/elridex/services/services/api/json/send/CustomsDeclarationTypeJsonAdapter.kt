/*
 * Converts CustomsDeclarationType to and from a JSON object whose only field, goodsType, is
 * delegated to the GoodsType adapter obtained from Moshi. fromJson walks the object's names,
 * skipping unknown ones, and fails if goodsType is null or absent; toJson rejects a null value.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomsDeclarationTypeJsonAdapter(moshi: Moshi) : JsonAdapter<CustomsDeclarationType>() {
    /**
     * selectName returns 0 for goodsType and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goodsType")

    private val goodsTypeAdapter: JsonAdapter<GoodsType> = moshi.adapter<GoodsType>(GoodsType::class.java,
            emptySet(), "goodsType")

    override fun toString(): String = StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("CustomsDeclarationType").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CustomsDeclarationType {
        var goodsType: GoodsType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goodsType = goodsTypeAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while a missing key fails only at
                    // construction below.
                    if (goodsType == null) {
                        throw Util.unexpectedNull("goodsType", "goodsType", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards nested objects or arrays under the unknown name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached after endObject, so absence is reported once the whole object is
        // consumed.
        return CustomsDeclarationType(
                goodsType = goodsType ?: throw Util.missingProperty("goodsType", "goodsType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomsDeclarationType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goodsType")
        goodsTypeAdapter.toJson(writer, value_.goodsType)
        writer.endObject()
    }
}
