/*
 * Converts Address objects to and from JSON objects with Moshi, handing each value to a String,
 * list-of-String or primitive Boolean adapter obtained once from the Moshi instance. fromJson
 * matches names against a fixed option table and collects values into locals. It then builds
 * Address through the plain constructor, or through the Kotlin defaults constructor when isMatched
 * or deliveryInstruction was absent; that constructor is found by reflection and cached. toJson
 * writes the eleven names in a fixed order and rejects a null Address.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * selectName returns a name's position in this list, so the order must match the branches in
     * fromJson: for example, "town" is 5, and a name not listed gives -1.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "street",
            "houseNumber",
            "houseNumberSuffix",
            "postalCode",
            "town",
            "country",
            "formatted",
            "houseNumberSuffixes",
            "isMatched",
            "deliveryInstruction",
        )

    /**
     * One instance serves every String field; Moshi uses the trailing name only when describing a
     * failed lookup, so "id" does not limit where the adapter is used.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableListOfNullableStringAdapter = moshi.adapter<List<String?>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "houseNumberSuffixes",
    )

    /**
     * Looked up for the primitive boolean type, so a JSON null for isMatched makes reading fail
     * instead of yielding false.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isMatched",
    )

    override fun toString(): String {
        // 29 is 21 characters of prefix, 7 of type name and 1 parenthesis, so the builder never
        // has to grow.
        val suffix = 29 // 'GeneratedJsonAdapter(Address)'.length
        return buildString(suffix) {
            append("GeneratedJsonAdapter(")
            append("Address")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Address {
        // Starts with all bits set; reading isMatched clears bit 9 (0x200), and reading
        // deliveryInstruction clears bit 10 (0x400).
        var mask0 = -1
        var id: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var houseNumberSuffix: String? = null
        var postalCode: String? = null
        var town: String? = null
        var country: String? = null
        var formatted: String? = null
        var houseNumberSuffixes: List<String?>? = null
        // This is only a placeholder: if the name is absent, bit 9 stays set and the defaults
        // constructor ignores this value.
        var isMatched: Boolean? = false
        var deliveryInstruction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                    Unit
                }

                0 -> {
                    // A name that appears twice keeps its later value, here and in every other
                    // branch.
                    id = nullableStringAdapter.fromJson(reader)
                    Unit
                }

                1 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    Unit
                }

                2 -> {
                    houseNumber = nullableStringAdapter.fromJson(reader)
                    Unit
                }

                3 -> {
                    houseNumberSuffix = nullableStringAdapter.fromJson(reader)
                    Unit
                }

                4 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    Unit
                }

                5 -> {
                    town = nullableStringAdapter.fromJson(reader)
                    Unit
                }

                6 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    Unit
                }

                7 -> {
                    formatted = nullableStringAdapter.fromJson(reader)
                    Unit
                }

                8 -> {
                    houseNumberSuffixes = nullableListOfNullableStringAdapter.fromJson(reader)
                    Unit
                }

                9 -> {
                    isMatched = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMatched",
                        "isMatched",
                        reader,
                    )
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    deliveryInstruction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff9ff is all ones with bits 9 and 10 cleared, so both names were read. For example,
        // input with only isMatched leaves 0xfffffdff and takes the reflective branch.
        @Suppress("KotlinConstantConditions")
        return if (mask0 == 0xfffff9ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Address(
                id = id,
                street = street,
                houseNumber = houseNumber,
                houseNumberSuffix = houseNumberSuffix,
                postalCode = postalCode,
                town = town,
                country = country,
                formatted = formatted,
                houseNumberSuffixes = houseNumberSuffixes,
                isMatched = isMatched!!,
                deliveryInstruction = deliveryInstruction,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default primitive values)
            @Suppress("UNCHECKED_CAST")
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
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The mask follows the eleven values, and the null marker comes last. A set bit makes
            // Kotlin use the declared default for that position, so the placeholder passed there
            // is ignored.
            localConstructor.newInstance(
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
                null,
            )
        }
    }

    /**
     * Volatile so other threads see the cached constructor once it is written; two threads racing
     * on first use each look it up and store an equivalent object.
     */
    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether names with null values appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("houseNumber")
        nullableStringAdapter.toJson(writer, value_.houseNumber)
        writer.name("houseNumberSuffix")
        nullableStringAdapter.toJson(writer, value_.houseNumberSuffix)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("town")
        nullableStringAdapter.toJson(writer, value_.town)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("formatted")
        nullableStringAdapter.toJson(writer, value_.formatted)
        writer.name("houseNumberSuffixes")
        nullableListOfNullableStringAdapter.toJson(writer, value_.houseNumberSuffixes)
        writer.name("isMatched")
        booleanAdapter.toJson(writer, value_.isMatched)
        writer.name("deliveryInstruction")
        nullableStringAdapter.toJson(writer, value_.deliveryInstruction)
        writer.endObject()
    }
}
