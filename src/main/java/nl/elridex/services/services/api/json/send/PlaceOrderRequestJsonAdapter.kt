/*
 * Reads and writes an order request, made of a list of items plus a terms flag, as a JSON object.
 * fromJson requires items and tracks agreedToTerms in bit 1 of a mask. If the flag was present it
 * builds the object directly. Otherwise it uses the reflectively found default-argument
 * constructor, cached in constructorRef, so the declared default applies.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceOrderRequest>() {
    /**
     * The index of each name here is the case number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "agreedToTerms")

    private val listOfPlaceOrderRequestItemAdapter: JsonAdapter<List<PlaceOrderRequestItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PlaceOrderRequestItem::class.java),
            emptySet(),
            "items",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "agreedToTerms")

    @Volatile
    private var constructorRef: Constructor<PlaceOrderRequest>? = null

    override fun fromJson(reader: JsonReader): PlaceOrderRequest {
        var items: List<PlaceOrderRequestItem>? = null
        // This starts as false, not null, so the primitive boolean slot of the default-argument
        // constructor gets a value it can unbox when the key is absent. That constructor then
        // ignores it because bit 1 is still set.
        var agreedToTerms: Boolean? = false

        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null and a missing key both fail, but with different errors.
                    items = listOfPlaceOrderRequestItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                1 -> {
                    agreedToTerms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreedToTerms", "agreedToTerms", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, so this branch means agreedToTerms was read.
        // The cast then cannot fail, since that read rejects null.
        if (mask == 0xfffffffd.toInt()) {
            return PlaceOrderRequest(
                items = items ?: throw Util.missingProperty("items", "items", reader),
                agreedToTerms = agreedToTerms as Boolean,
            )
        }
        val localConstructorRef = constructorRef
        val constructor =
            localConstructorRef ?: PlaceOrderRequest::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }
        val result =
            constructor.newInstance(
                items ?: throw Util.missingProperty("items", "items", reader),
                agreedToTerms,
                mask,
                null,
            )
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlaceOrderRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfPlaceOrderRequestItemAdapter.toJson(writer, value_.items)
        writer.name("agreedToTerms")
        booleanAdapter.toJson(writer, value_.agreedToTerms)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            // The capacity 39 matches the length of this text.
            append("GeneratedJsonAdapter(").append("PlaceOrderRequest").append(')')
        }
}
