/*
 * Converts ShipmentPatchRequestV4 to and from a JSON object with Moshi, giving each of the three
 * fields to a nullable adapter fetched once when the adapter is built. Reading clears one bit of a
 * mask for each known key it meets. That mask then picks either the plain constructor or a
 * reflective constructor that fills in the defaults. Writing puts out all three names in a fixed
 * order.
 */
package nl.elridex.services.services.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.api.json.v4.PushNotification
import nl.elridex.services.services.store.Mailbox

@Suppress("unused", "PrivatePropertyName", "FunctionName", "NullableBooleanElvis")
class ShipmentPatchRequestV4JsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentPatchRequestV4>() {
    /**
     * selectName returns the index of a matching name here, or -1 for an unknown key, which is
     * skipped together with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "box", "pushNotification")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableMailboxAdapter: JsonAdapter<Mailbox?> = moshi.adapter(Mailbox::class.java, emptySet(), "box")
    private val nullablePushNotificationAdapter: JsonAdapter<PushNotification?> = moshi.adapter(PushNotification::class.java, emptySet(), "pushNotification")

    /**
     * Caches the reflective defaults constructor; if two threads race, both just repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShipmentPatchRequestV4>? = null

    override fun toString(): String = buildString(36 + 8) {
        append("GeneratedJsonAdapter(").append("ShipmentPatchRequestV4").append(')')
    }

    override fun fromJson(reader: JsonReader): ShipmentPatchRequestV4 {
        var title: String? = null
        var box: Mailbox? = null
        var pushNotification: PushNotification? = null
        // Starts with all bits set. Bits 0, 1 and 2 stand for title, box and pushNotification, and
        // a bit still set tells the Kotlin defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // stays apart from a missing key.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    box = nullableMailboxAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    pushNotification = nullablePushNotificationAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning all three keys were seen. For example,
        // with only "title" present mask0 is -2, so the reflective path runs instead.
        if (mask0 == -8) {
            return ShipmentPatchRequestV4(title, box, pushNotification)
        }
        val constructorRef = constructorRef ?: ShipmentPatchRequestV4::class.java.getDeclaredConstructor(String::class.java, Mailbox::class.java, PushNotification::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter that only the synthetic defaults
        // constructor takes.
        return constructorRef.newInstance(title, box, pushNotification, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ShipmentPatchRequestV4?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("box")
        nullableMailboxAdapter.toJson(writer, value_.box)
        writer.name("pushNotification")
        nullablePushNotificationAdapter.toJson(writer, value_.pushNotification)
        writer.endObject()
    }

}
