/*
 * Converts LetterJson to and from JSON with Moshi. Each field is handled by an adapter taken from
 * the Moshi instance at construction. fromJson reads keys in any order into locals and uses a bit
 * mask to track which of partyCode, expectedDeliveryDate and isRead were present. If all three
 * were present, it calls the constructor directly. Otherwise it calls the defaults-aware
 * constructor, found by reflection and cached in constructorRef. toJson writes all seven keys in a
 * fixed order and rejects a null value.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.OffsetDateTime

class LetterJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LetterJson>() {
    /**
     * The key order here sets the indexes that selectName returns: barcode is 0 and callToAction
     * is 6, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "barcode",
        "partyCode",
        "partyName",
        "expectedDeliveryDate",
        "imageUrl",
        "isRead",
        "callToAction"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "barcode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "partyCode")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "expectedDeliveryDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
        emptySet(), "isRead")

    private val nullableLetterActionAdapter: JsonAdapter<LetterAction?> =
        moshi.adapter(LetterAction::class.java, emptySet(), "callToAction")

    @Volatile
    private var constructorRef: Constructor<LetterJson>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LetterJson").append(')')
    }

    override fun fromJson(reader: JsonReader): LetterJson {
        var barcode: String? = null
        var partyCode: String? = null
        var partyName: String? = null
        var expectedDeliveryDate: OffsetDateTime? = null
        var imageUrl: String? = null
        var isRead: Boolean? = null
        var callToAction: LetterAction? = null
        // Starts with every bit set. Bits 1, 3 and 5 stand for partyCode, expectedDeliveryDate and
        // isRead, and each is cleared once its key is read, even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for barcode throws here at once, while a missing
                    // barcode is only caught after endObject.
                    barcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcode",
                        "barcode", reader)
                }
                1 -> {
                    partyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                // partyName, imageUrl and callToAction leave the mask alone, so when absent they
                // are passed as null rather than defaulted.
                2 -> partyName = nullableStringAdapter.fromJson(reader)
                3 -> {
                    expectedDeliveryDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> {
                    isRead = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> callToAction = nullableLetterActionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xFFFFFFD5 is every bit set except 1, 3 and 5. For example, an object with only barcode
        // and partyCode leaves mask0 at 0xFFFFFFFD, so the reflective branch runs with bits 3 and
        // 5 still set.
        if (mask0 == 0xFFFFFFD5.toInt()) {
            // All parameters with reflection default values have non-default argument values, we
            // can directly call the constructor
            return LetterJson(
                barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
                partyCode = partyCode,
                partyName = partyName,
                expectedDeliveryDate = expectedDeliveryDate,
                imageUrl = imageUrl,
                isRead = isRead,
                callToAction = callToAction
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LetterJson> = this.constructorRef ?:
                    LetterJson::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, OffsetDateTime::class.java,
                        String::class.java, Boolean::class.javaObjectType, LetterAction::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The synthetic constructor takes the seven fields, then mask0 so it can apply the
            // declared default for each parameter whose bit is still set, then null for the marker
            // parameter.
            return localConstructor.newInstance(
                barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
                partyCode,
                partyName,
                expectedDeliveryDate,
                imageUrl,
                isRead,
                callToAction,
                mask0,
                null
            )
        }
    }

    /**
     * Nullable fields are written as JSON null values, so whether their keys appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LetterJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("partyCode")
        nullableStringAdapter.toJson(writer, value_.partyCode)
        writer.name("partyName")
        nullableStringAdapter.toJson(writer, value_.partyName)
        writer.name("expectedDeliveryDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.expectedDeliveryDate)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isRead")
        nullableBooleanAdapter.toJson(writer, value_.isRead)
        writer.name("callToAction")
        nullableLetterActionAdapter.toJson(writer, value_.callToAction)
        writer.endObject()
    }
}
