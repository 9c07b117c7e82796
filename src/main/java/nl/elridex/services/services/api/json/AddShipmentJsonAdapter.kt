/*
 * Moshi adapter that turns AddShipment into a JSON object with key and box fields and back.
 * Reading walks the object once and matches each name against options by index. It hands values to
 * the String and Mailbox adapters and skips unknown fields. key must be present and non-null,
 * while box may be absent or null. Writing emits both names in a fixed order.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.elridex.services.services.store.Mailbox

class AddShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<AddShipment>() {

    /**
     * The order of these names sets the indices selectName returns: 0 for key, 1 for box.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "box")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val nullableMailboxAdapter: JsonAdapter<Mailbox?> = moshi.adapter(Mailbox::class.java, emptySet(), "box")

    /**
     * The capacity of 33 is the exact length of "GeneratedJsonAdapter(AddShipment)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AddShipment").append(')')
    }

    override fun fromJson(reader: JsonReader): AddShipment {
        var key: String? = null
        var box: Mailbox? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    // An explicit null is rejected at once, so {"key":null} fails here.
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    box = nullableMailboxAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value must be consumed before the loop continues to
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is only detectable after the whole object is read, so {"box":null} fails
        // here with missingProperty.
        if (key == null) {
            throw Util.missingProperty("key", "key", reader)
        }
        return AddShipment(
            key = key,
            box = box
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddShipment?) {
        // A null top-level value is refused; callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        // When box is null, the writer's serializeNulls setting decides whether the box entry
        // appears in the output.
        writer.name("box")
        nullableMailboxAdapter.toJson(writer, value_.box)
        writer.endObject()
    }
}
