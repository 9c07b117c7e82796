/*
 * Converts SendACardFrame to and from JSON objects through Moshi. fromJson matches each name
 * against a fixed option list and hands each value to a Uri, String or Int adapter. It records in
 * mask0 which padding fields appeared. When all four appeared, the primary constructor runs.
 * Otherwise a cached reflective constructor receives the mask so the class supplies the missing
 * paddings itself. toJson writes all six fields in a fixed order.
 */
package nl.elridex.services.services.sendacard

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SendACardFrameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendACardFrame>() {
    /**
     * selectName returns a position in this list, so the order here must match the when branches 0
     * to 5 in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("imageUrl", "label", "paddingTop", "paddingRight", "paddingBottom",
        "paddingLeft")

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "imageUrl")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "paddingTop")

    /**
     * Volatile lets a constructor looked up on one thread be seen by others; if two threads race,
     * each looks it up and stores an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<SendACardFrame>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SendACardFrame").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SendACardFrame {
        var imageUrl: Uri? = null
        var label: String? = null
        // The paddings start at 0 rather than null because the defaults constructor needs a
        // non-null Int in every slot, even one whose mask bit tells it to use the default instead.
        var paddingTop: Int? = 0
        var paddingRight: Int? = 0
        var paddingBottom: Int? = 0
        var paddingLeft: Int? = 0
        // Starts with every bit set; reading a padding field clears that field's bit, and a bit
        // still set means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1, so extra JSON fields are dropped rather than
            // rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once instead of being treated like an absent
                    // field.
                    imageUrl = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "imageUrl", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                2 -> {
                    paddingTop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paddingTop",
                            "paddingTop", reader)
                    // For example, after reading only paddingTop, mask0 goes from -1 to
                    // 0xfffffffb, leaving the right, bottom and left bits set.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    paddingRight = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paddingRight", "paddingRight", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    paddingBottom = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paddingBottom", "paddingBottom", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    paddingLeft = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paddingLeft", "paddingLeft", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // With all four paddings read, -1 with bits 0x4, 0x8, 0x10 and 0x20 cleared equals
        // 0xffffffc3, so this branch is taken only when no default is needed.
        if (mask0 == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SendACardFrame(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                paddingTop = paddingTop!!,
                paddingRight = paddingRight!!,
                paddingBottom = paddingBottom!!,
                paddingLeft = paddingLeft!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
                    SendACardFrame::class.java.getDeclaredConstructor(Uri::class.java,
                    String::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // A missing imageUrl or label still throws here, as in the direct branch; the trailing
            // null fills the marker parameter.
            return constructor.newInstance(
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                paddingTop,
                paddingRight,
                paddingBottom,
                paddingLeft,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendACardFrame?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every padding is written even when it equals its default, so output always holds all six
        // names.
        writer.beginObject()
        writer.name("imageUrl")
        uriAdapter.toJson(writer, value_.imageUrl)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("paddingTop")
        intAdapter.toJson(writer, value_.paddingTop)
        writer.name("paddingRight")
        intAdapter.toJson(writer, value_.paddingRight)
        writer.name("paddingBottom")
        intAdapter.toJson(writer, value_.paddingBottom)
        writer.name("paddingLeft")
        intAdapter.toJson(writer, value_.paddingLeft)
        writer.endObject()
    }
}
