/*
 * Converts a StampDimension to and from a JSON object with six integer keys: two image sizes and
 * four paddings. The key table and one shared int adapter are set up once at construction.
 * fromJson reads keys in any order and records which paddings arrived by clearing bits in a mask.
 * When all four paddings are present it calls the primary constructor directly. Otherwise it calls
 * the Kotlin default-argument constructor through reflection, caching it in a volatile field, so
 * absent paddings take their declared defaults, while toJson always writes all six keys in a fixed
 * order.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * The Moshi instance is used only in init to resolve the int adapter and is not kept.
 */
class StampDimensionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StampDimension>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    /**
     * The reflective constructor is looked up on the first read that lacks a padding and is reused
     * after that; two threads may both look it up, and each writes an equal constructor whose
     * reference volatile makes visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<StampDimension>? = null
    /**
     * The capacity 36 is the exact output length: 21 characters for the prefix, 14 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StampDimension").append(')')
    }

    init {
        // Each name's index here is the case number returned by selectName in fromJson, so
        // reordering these names means reordering the cases.
        this.options = JsonReader.Options.of("imageWidth", "imageHeight", "paddingTop", "paddingRight", "paddingBottom", "paddingLeft")
        val emptySet = emptySet<Annotation>()
        // The primitive int type is requested, and the one adapter serves all six properties.
        this.intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet, "imageWidth")
    }

    override fun fromJson(reader: JsonReader): StampDimension {
        // The paddings start at 0 so that newInstance receives a boxed Int for every primitive
        // parameter even when a key is absent; the mask makes the constructor replace those zeros.
        var intValue0: Int? = 0
        // All bits start set, which means "use the default"; bits 2 to 5 match the positions of
        // paddingTop to paddingLeft among the constructor parameters.
        var mutableMaskBits = -1
        // Width and height start null so their absence can be detected after the loop, since they
        // have no fallback.
        var intValue1: Int? = null
        var intValue2: Int? = null
        var intValue3: Int? = intValue0
        var intValue4: Int? = intValue0
        var intValue5: Int? = intValue0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and a JSON null throws instead
                    // of falling back to anything.
                    intValue1 = intAdapter.fromJson(reader)
                    if (intValue1 == null) {
                        throw unexpectedNull("imageWidth", "imageWidth", reader)
                    }
                }
                1 -> {
                    intValue2 = intAdapter.fromJson(reader)
                    if (intValue2 == null) {
                        throw unexpectedNull("imageHeight", "imageHeight", reader)
                    }
                }
                2 -> {
                    intValue0 = intAdapter.fromJson(reader)
                    if (intValue0 == null) {
                        throw unexpectedNull("paddingTop", "paddingTop", reader)
                    }
                    // Clearing bit 2 (value 4) marks paddingTop as supplied; the other cases clear
                    // 8, 16 and 32 for the remaining paddings.
                    mutableMaskBits = mutableMaskBits and 0x00000004.inv()
                }
                3 -> {
                    intValue3 = intAdapter.fromJson(reader)
                    if (intValue3 == null) {
                        throw unexpectedNull("paddingRight", "paddingRight", reader)
                    }
                    mutableMaskBits = mutableMaskBits and 0x00000008.inv()
                }
                4 -> {
                    intValue4 = intAdapter.fromJson(reader)
                    if (intValue4 == null) {
                        throw unexpectedNull("paddingBottom", "paddingBottom", reader)
                    }
                    mutableMaskBits = mutableMaskBits and 0x00000010.inv()
                }
                5 -> {
                    intValue5 = intAdapter.fromJson(reader)
                    if (intValue5 == null) {
                        throw unexpectedNull("paddingLeft", "paddingLeft", reader)
                    }
                    mutableMaskBits = mutableMaskBits and 0x00000020.inv()
                }
            }
        }

        reader.endObject()

        // All four padding properties were present, so the primary constructor can be used
        if (mutableMaskBits == -61) {
            // Worked number: -1 with 4, 8, 16 and 32 cleared is -1 - 60 = -61, so any missing
            // padding leaves its bit set and skips this branch; the !! calls rely on each case
            // having thrown on null.
            return StampDimension(
                imageWidth = intValue1 ?: throw missingProperty(
                    "imageWidth",
                    "imageWidth",
                    reader
                ),
                imageHeight = intValue2 ?: throw missingProperty(
                    "imageHeight",
                    "imageHeight",
                    reader
                ),
                paddingTop = intValue0!!,
                paddingRight = intValue3!!,
                paddingBottom = intValue4!!,
                paddingLeft = intValue5!!,
            )
        }

        // The volatile field is read once into a local so the null check and the use see the same
        // value.
        val localConstructorRef = constructorRef

        // The signature is six ints for the properties, one int for the mask and the marker type
        // that the Kotlin compiler adds to default-argument constructors.
        val constructor = localConstructorRef ?: StampDimension::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The mask tells the constructor which padding placeholders to replace with defaults, and
        // the trailing null fills the marker slot; width and height must still be present.
        val instance = constructor.newInstance(
            intValue1 ?: throw missingProperty("imageWidth", "imageWidth", reader),
            intValue2 ?: throw missingProperty("imageHeight", "imageHeight", reader),
            intValue0,
            intValue3,
            intValue4,
            intValue5,
            mutableMaskBits,
            null
        )


        return instance
    }

    /**
     * Null values are rejected here; the message points to nullSafe() for fields that may be null.
     */
    override fun toJson(writer: JsonWriter, value_: StampDimension?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every padding is written even when it equals its default, so output always has all six
        // keys.
        writer.name("imageWidth")
        intAdapter.toJson(
            writer,
            value_.imageWidth
        )

        writer.name("imageHeight")
        intAdapter.toJson(
            writer,
            value_.imageHeight
        )

        writer.name("paddingTop")
        intAdapter.toJson(
            writer,
            value_.paddingTop
        )

        writer.name("paddingRight")
        intAdapter.toJson(
            writer,
            value_.paddingRight
        )

        writer.name("paddingBottom")
        intAdapter.toJson(
            writer,
            value_.paddingBottom
        )

        writer.name("paddingLeft")
        intAdapter.toJson(
            writer,
            value_.paddingLeft
        )

        writer.endObject()
    }
}
