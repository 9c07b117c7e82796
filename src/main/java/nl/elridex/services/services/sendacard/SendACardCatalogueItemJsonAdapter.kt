/*
 * Converts SendACardCatalogueItem values to and from a nine-key JSON object using Moshi. The
 * options table maps each accepted key to an index, and fromJson dispatches on that index to one
 * of five delegate adapters taken from the Moshi instance at construction. Values are collected in
 * nullable locals, and the item is built only once the object has been closed. toJson writes the
 * same nine keys back, in a fixed order, through the same delegates.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendACardCatalogueItemJsonAdapter(moshi: Moshi) : JsonAdapter<SendACardCatalogueItem>() {
    /**
     * The order of keys here must match the when branches in fromJson, because selectName returns
     * a key's position in this list: "price" gives 5 and "cardFrames" gives 8. Reordering or
     * inserting a key without renumbering those branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "cardName",
            "cardType", "description", "productCode", "price", "frontsideDimensions",
            "backsideDimensions", "cardFrames")

    /**
     * This one adapter is shared by all four String properties (name, cardName, description and
     * productCode), not only by name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val sendACardTypeAdapter: JsonAdapter<SendACardType> =
            moshi.adapter(SendACardType::class.java, emptySet(), "cardType")

    /**
     * This adapter is requested for the primitive int class, which matches how price is read into
     * an Int and written back.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "price")

    private val sendACardCatalogueItemDimensionsAdapter: JsonAdapter<SendACardCatalogueItemDimensions> =
            moshi.adapter(SendACardCatalogueItemDimensions::class.java, emptySet(),
                    "frontsideDimensions")

    /**
     * Types.newParameterizedType builds the List<SendACardFrame> type, so Moshi returns one
     * adapter that reads and writes the whole array rather than a single frame.
     */
    private val listOfSendACardFrameAdapter: JsonAdapter<List<SendACardFrame>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SendACardFrame::class.java),
                    emptySet(), "cardFrames")

    /**
     * The capacity of 44 is the exact length of the label: 21 characters for the prefix, 22 for
     * SendACardCatalogueItem and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SendACardCatalogueItem").append(')') }

    /**
     * Keys may arrive in any order, and each is stored in its own local. A repeated key overwrites
     * the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): SendACardCatalogueItem {
        reader.beginObject()
        var name: String? = null
        var cardName: String? = null
        var cardType: SendACardType? = null
        var description: String? = null
        var productCode: String? = null
        var price: Int? = null
        var frontsideDimensions: SendACardCatalogueItemDimensions? = null
        var backsideDimensions: SendACardCatalogueItemDimensions? = null
        var cardFrames: List<SendACardFrame>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws at once through
                // Util.unexpectedNull, which names the property and the reader path. Keys that are
                // absent are handled only after the loop.
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> cardName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardName", "cardName", reader)
                2 -> cardType = sendACardTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardType", "cardType", reader)
                3 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> productCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productCode", "productCode", reader)
                5 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                6 -> frontsideDimensions =
                        sendACardCatalogueItemDimensionsAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("frontsideDimensions",
                                        "frontsideDimensions", reader)
                7 -> backsideDimensions =
                        sendACardCatalogueItemDimensionsAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("backsideDimensions",
                                        "backsideDimensions", reader)
                8 -> cardFrames = listOfSendACardFrameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cardFrames", "cardFrames", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: after skipName, the unknown key's value is still
                    // pending. That value may be a nested object or array, and skipValue consumes
                    // it whole.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any presence check, so a missing property is reported only
        // after the whole object has been consumed. For example, {"name":"x"} reads fine and then
        // fails on cardName, the first absent property checked below.
        reader.endObject()
        return SendACardCatalogueItem(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                cardName = cardName ?: throw Util.missingProperty("cardName", "cardName", reader),
                cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                productCode = productCode ?: throw Util.missingProperty("productCode",
                        "productCode", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                frontsideDimensions = frontsideDimensions ?: throw Util.missingProperty(
                        "frontsideDimensions", "frontsideDimensions", reader),
                backsideDimensions = backsideDimensions ?: throw Util.missingProperty(
                        "backsideDimensions", "backsideDimensions", reader),
                cardFrames = cardFrames ?: throw Util.missingProperty("cardFrames",
                        "cardFrames", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Wrapping this adapter with nullSafe()
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: SendACardCatalogueItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written each time, in the fixed order below, whatever order they had
        // in the input.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("cardName")
        stringAdapter.toJson(writer, value_.cardName)
        writer.name("cardType")
        sendACardTypeAdapter.toJson(writer, value_.cardType)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("productCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("frontsideDimensions")
        sendACardCatalogueItemDimensionsAdapter.toJson(writer, value_.frontsideDimensions)
        writer.name("backsideDimensions")
        sendACardCatalogueItemDimensionsAdapter.toJson(writer, value_.backsideDimensions)
        writer.name("cardFrames")
        listOfSendACardFrameAdapter.toJson(writer, value_.cardFrames)
        writer.endObject()
    }
}
