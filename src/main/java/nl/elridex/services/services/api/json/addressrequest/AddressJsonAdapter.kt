/*
 * Converts Address to and from JSON with Moshi, using one string adapter for the nine text fields,
 * a list adapter for the suffixes and a boolean adapter for the match flag. Reading stores each
 * known field in a local, skips unknown names, and records in a bitmask which of the two defaulted
 * properties actually appeared. If both appeared it calls the primary constructor directly;
 * otherwise it calls the Kotlin defaults constructor, looked up by reflection and cached, passing
 * the mask so that missing values take their declared defaults. Writing emits every field in one
 * fixed order.
 */
package nl.elridex.services.services.api.json.addressrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so any reordering must change both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "street", "houseNumber", "houseNumberSuffix",
        "postalCode", "town", "country", "formatted",
        "houseNumberSuffixes", "isMatched", "deliveryInstruction"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )!!

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "houseNumberSuffixes"
        )!!

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isMatched"
    )!!

    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun fromJson(reader: JsonReader): Address {
        var id: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var houseNumberSuffix: String? = null
        var postalCode: String? = null
        var town: String? = null
        var country: String? = null
        var formatted: String? = null
        var houseNumberSuffixes: List<String?>? = null
        var isMatched: Boolean = false
        var deliveryInstruction: String? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use the declared
        // default for the parameter at that position.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> street = nullableStringAdapter.fromJson(reader)
                2 -> houseNumber = nullableStringAdapter.fromJson(reader)
                3 -> houseNumberSuffix = nullableStringAdapter.fromJson(reader)
                4 -> postalCode = nullableStringAdapter.fromJson(reader)
                5 -> town = nullableStringAdapter.fromJson(reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                7 -> formatted = nullableStringAdapter.fromJson(reader)
                8 -> houseNumberSuffixes = nullableListOfNullableStringAdapter.fromJson(reader)
                9 -> {
                    // An explicit JSON null here throws instead of falling back to false, whereas
                    // every string and list field accepts null.
                    isMatched = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMatched",
                        "isMatched", reader
                    )
                    // Clears bit 9 (0x200), which matches isMatched as the tenth constructor
                    // parameter.
                    mask1 = mask1 and 0x200.inv()
                }
                10 -> {
                    deliveryInstruction = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used.
        if (mask1 == -1537) {
            return Address(
                id,
                street,
                houseNumber,
                houseNumberSuffix,
                postalCode,
                town,
                country,
                formatted,
                houseNumberSuffixes,
                isMatched,
                deliveryInstruction
            )
        }
        var localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // The signature lists the eleven declared parameter types, followed by an Int for the
            // mask and the marker type that Kotlin adds to its defaults constructor.
            localConstructorRef =
                Address::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = localConstructorRef
            localConstructorRef
        } else {
            localConstructorRef
        }
            .newInstance(
                id,
                street,
                houseNumber,
                houseNumberSuffix,
                postalCode,
                town,
                country,
                formatted,
                houseNumberSuffixes,
                isMatched,
                deliveryInstruction,
                mask1,
                null
            )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        // A null Address cannot be written directly and must go through a nullSafe wrapper.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to " +
                "write nullable values."
        )
        // Every property is written in declaration order, whatever order the fields had in the
        // JSON that was read.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("houseNumber")
        nullableStringAdapter.toJson(writer, value.houseNumber)
        writer.name("houseNumberSuffix")
        nullableStringAdapter.toJson(writer, value.houseNumberSuffix)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("town")
        nullableStringAdapter.toJson(writer, value.town)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("formatted")
        nullableStringAdapter.toJson(writer, value.formatted)
        writer.name("houseNumberSuffixes")
        nullableListOfNullableStringAdapter.toJson(writer, value.houseNumberSuffixes)
        writer.name("isMatched")
        booleanAdapter.toJson(writer, value.isMatched)
        writer.name("deliveryInstruction")
        nullableStringAdapter.toJson(writer, value.deliveryInstruction)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Address" + ")"
    }

}
