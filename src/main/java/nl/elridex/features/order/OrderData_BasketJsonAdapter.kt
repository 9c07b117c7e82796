/*
 * Reads and writes OrderData.Basket as a JSON object with the keys items and lastUsed, and passes
 * each value to an adapter obtained from Moshi. Both properties have defaults, so fromJson records
 * in a bit mask which keys were read. It then builds the object through Kotlin's synthetic
 * default-arguments constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson writes both keys every time.
 */
package nl.elridex.features.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.features.order.model.LocalSendOrderItem
import org.threeten.bp.Instant
import java.lang.reflect.Constructor

class OrderData_BasketJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderData.Basket>() {
    /**
     * The order here fixes the indices selectName returns: 0 for items, 1 for lastUsed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "lastUsed")

    private val listOfLocalSendOrderItemAdapter: JsonAdapter<List<LocalSendOrderItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LocalSendOrderItem::class.java),
        emptySet(),
        "items",
    )

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "lastUsed")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; two threads racing only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderData.Basket>? = null

    override fun fromJson(reader: JsonReader): OrderData.Basket {
        var items: List<LocalSendOrderItem>? = null
        var lastUsed: Instant? = null

        // Each cleared bit marks a property read from JSON; set bits fall back to the default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; only an
                    // absent key uses the default.
                    items = listOfLocalSendOrderItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader
                    )
                    // Clears bit 0 so the constructor keeps the parsed list; with both keys
                    // present the mask ends as 0xFFFFFFFC (-4), and with neither it stays -1.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lastUsed = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUsed",
                        "lastUsed",
                        reader
                    )
                    // Clears bit 1 so the parsed Instant replaces the default Instant.now().
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter list (List, Instant, int mask, marker) matches the constructor Kotlin
        // generates for default arguments.
        val localConstructor: Constructor<OrderData.Basket> = constructorRef ?: OrderData.Basket::class.java
            .getDeclaredConstructor(List::class.java, Instant::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }

        // Properties still null here have their mask bit set, so the constructor substitutes the
        // default value instead of storing null.
        return localConstructor.newInstance(
            items,
            lastUsed,
            mask0,
            null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderData.Basket)"

    override fun toJson(writer: JsonWriter, value: OrderData.Basket?) {
        // A null Basket is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfLocalSendOrderItemAdapter.toJson(writer, value.items)

        writer.name("lastUsed")
        instantAdapter.toJson(writer, value.lastUsed)

        writer.endObject()
    }
}
