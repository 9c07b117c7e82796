/*
 * Maps SendACardCatalogueItemDimensions to and from a JSON object with four integer keys. Reading
 * matches each name by its index in a pre-encoded list, parses the value with one shared Int
 * adapter and skips unknown keys. The object is built only after the closing brace, once all four
 * values are known. Writing emits the keys in a fixed order.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendACardCatalogueItemDimensionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendACardCatalogueItemDimensions>() {

    /**
     * selectName yields 0 to 3 in this order, matching the when branches below. Reordering one
     * without the other would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("physicalWidth", "physicalHeight",
        "heightInPixels", "widthInPixels")

    /**
     * One Int adapter serves all four keys, since each one is a non-null integer.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "physicalWidth")

    override fun toString(): String = "GeneratedJsonAdapter(${"SendACardCatalogueItemDimensions"})"

    override fun fromJson(reader: JsonReader): SendACardCatalogueItemDimensions {
        // These stay null until their key is read, so an absent key is caught after the loop.
        var physicalWidth: Int? = null
        var physicalHeight: Int? = null
        var heightInPixels: Int? = null
        var widthInPixels: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull at once. A duplicated key keeps its later
                // value, so {"physicalWidth":10,"physicalWidth":12} gives 12.
                0 -> physicalWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physicalWidth",
                    "physicalWidth", reader)
                1 -> physicalHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physicalHeight",
                    "physicalHeight", reader)
                2 -> heightInPixels = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heightInPixels",
                    "heightInPixels", reader)
                3 -> widthInPixels = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widthInPixels",
                    "widthInPixels", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any value still null here throws missingProperty. The checks run in field order, so the
        // first absent key is named.
        return SendACardCatalogueItemDimensions(
            physicalWidth = physicalWidth ?: throw Util.missingProperty("physicalWidth", "physicalWidth", reader),
            physicalHeight = physicalHeight ?: throw Util.missingProperty("physicalHeight", "physicalHeight", reader),
            heightInPixels = heightInPixels ?: throw Util.missingProperty("heightInPixels", "heightInPixels", reader),
            widthInPixels = widthInPixels ?: throw Util.missingProperty("widthInPixels", "widthInPixels", reader),
        )
    }

    /**
     * Null is rejected; wrap the adapter with nullSafe() to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SendACardCatalogueItemDimensions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("physicalWidth")
        intAdapter.toJson(writer, value_.physicalWidth)

        writer.name("physicalHeight")
        intAdapter.toJson(writer, value_.physicalHeight)

        writer.name("heightInPixels")
        intAdapter.toJson(writer, value_.heightInPixels)

        writer.name("widthInPixels")
        intAdapter.toJson(writer, value_.widthInPixels)

        writer.endObject()
    }
}
