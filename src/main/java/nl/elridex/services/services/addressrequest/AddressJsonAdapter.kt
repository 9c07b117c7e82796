/*
 * Converts Address objects to and from JSON objects with one key per constructor parameter.
 * Reading fills locals from whichever keys appear and records in a bit mask which defaulted
 * parameters were supplied. It then builds the Address through the primary constructor, or through
 * a cached, reflected default-argument constructor when a default is needed. Writing emits all
 * eleven keys in a fixed order through delegate adapters taken from the given Moshi.
 */
package nl.elridex.services.services.addressrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Address>() {
    /**
     * The order of these names fixes the indexes selectName returns and the when branches in
     * fromJson match on, so moving a name here means moving its branch too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "street",
        "houseNumber",
        "houseNumberSuffix",
        "postalCode",
        "town",
        "country",
        "formatted",
        "houseNumberSuffixes",
        "isMatched",
        "deliveryInstruction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "houseNumberSuffixes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isMatched")

    /**
     * Filled on first need and reused afterwards; volatile makes the cached value visible across
     * threads, and racing threads only repeat the same lookup.
     */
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
        // One bit per constructor parameter, all set at start, where a set bit means "use the
        // default"; only bits 9 (isMatched) and 10 (deliveryInstruction) are ever cleared. A
        // repeated key simply overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    street = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    houseNumber = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    houseNumberSuffix = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    postalCode = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    town = this.nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    country = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    formatted = this.nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    houseNumberSuffixes = this.nullableListOfNullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // An explicit JSON null cannot become the non-null Boolean and fails here,
                    // whereas an absent key keeps the default false.
                    isMatched = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMatched",
                        "isMatched", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    deliveryInstruction = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipName already consumed the unknown name; skipValue drops its value,
                    // nested objects and arrays included, so unknown keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff9ff is all ones with bits 9 and 10 cleared, so this holds only when both
        // isMatched and deliveryInstruction were read. Example: isMatched present but
        // deliveryInstruction absent leaves 0xfffffdff, so the reflective path runs and bit 10
        // makes deliveryInstruction default.
        if (mask0 == 0xfffff9ff.toInt()) {
            // All parameters with default values are present
            @Suppress("UNCHECKED_CAST")
            return Address(id, street, houseNumber, houseNumberSuffix, postalCode, town, country,
                formatted, houseNumberSuffixes, isMatched, deliveryInstruction)
        }
        val localConstructor: Constructor<Address> = this.constructorRef ?: Address::class.java.getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with their defaults, and the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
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
            mask0,
            null)
    }

    /**
     * A null Address is refused rather than written as JSON null; wrapping this adapter with
     * nullSafe() handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)

        writer.name("street")
        this.nullableStringAdapter.toJson(writer, value_.street)

        writer.name("houseNumber")
        this.nullableStringAdapter.toJson(writer, value_.houseNumber)

        writer.name("houseNumberSuffix")
        this.nullableStringAdapter.toJson(writer, value_.houseNumberSuffix)

        writer.name("postalCode")
        this.nullableStringAdapter.toJson(writer, value_.postalCode)

        writer.name("town")
        this.nullableStringAdapter.toJson(writer, value_.town)

        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)

        writer.name("formatted")
        this.nullableStringAdapter.toJson(writer, value_.formatted)

        writer.name("houseNumberSuffixes")
        this.nullableListOfNullableStringAdapter.toJson(writer, value_.houseNumberSuffixes)

        writer.name("isMatched")
        this.booleanAdapter.toJson(writer, value_.isMatched)

        writer.name("deliveryInstruction")
        this.nullableStringAdapter.toJson(writer, value_.deliveryInstruction)

        writer.endObject()
    }

    /**
     * Capacity 29 is the exact result length: 21 for "GeneratedJsonAdapter(", 7 for "Address", 1
     * for ")".
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')')
    }
}
