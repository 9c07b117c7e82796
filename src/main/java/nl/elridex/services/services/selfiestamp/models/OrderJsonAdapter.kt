/*
 * Converts Order objects to and from JSON objects with Moshi. Reading walks the object once,
 * matches each name against a fixed table of eighteen names, decodes the value with the adapter
 * for its type and clears one bit of a mask for each name seen. When every name was present the
 * Order is built directly; otherwise a constructor that takes the mask is looked up by reflection
 * once, kept in a volatile field and reused. Writing emits the same eighteen names in table order,
 * so a written Order reads back through the direct path.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Order>() {
    /**
     * Position in this list is the index selectName returns in fromJson, and index i owns bit i of
     * the mask, so adding, removing or reordering a name must move its when-branch and mask
     * constant with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("catalogueName", "productCode",
        "quantity", "paymentBrand", "email", "firstName", "middleName", "lastName", "houseNumber",
        "houseNumberSuffix", "postalCode", "street", "town", "country", "rotation", "zoom",
        "cropRectTop", "cropRectLeft")

    /**
     * One adapter per Kotlin type is shared by all properties of that type; the name argument only
     * labels the lookup, so stringAdapter also serves productCode, email, country and the rest.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "catalogueName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "quantity")

    /**
     * Uses the boxed Integer type, unlike intAdapter, so houseNumber can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "houseNumber")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "rotation")

    /**
     * Capacity 27 is the exact length of the result: 21 characters of prefix, 5 for Order and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Order").append(')')
    }

    /**
     * Filled by the first read that misses a name and read by later calls; it is volatile so other
     * threads see the stored constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Order>? = null

    public override fun fromJson(reader: JsonReader): Order {
        var catalogueName: String? = null
        var productCode: String? = null
        // Primitive-typed locals start non-null because the reflective path passes them to int and
        // float parameters, and Constructor.newInstance rejects null for a primitive;
        // reference-typed locals may stay null there.
        var quantity: Int? = 0
        var paymentBrand: String? = null
        var email: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var houseNumber: Int? = null
        var houseNumberSuffix: String? = null
        var postalCode: String? = null
        var street: String? = null
        var town: String? = null
        var country: String? = null
        var rotation: Float? = 0.0f
        var zoom: Float? = 0.0f
        var cropRectTop: Int? = 0
        var cropRectLeft: Int? = 0
        // All 32 bits start set, and each recognised name clears bit i for its index i, so after
        // the loop a set low bit marks a property absent from the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names outside the table are consumed with their values so the loop can go
                    // on; an unknown name clears no bit.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property fails here with Moshi's
                    // JsonDataException, which names the property and the reader path; a duplicate
                    // name overwrites the earlier value.
                    catalogueName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catalogueName", "catalogueName", reader)
                    // 0xfffffffe clears bit 0; each later branch clears the next bit, up to
                    // 0xfffdffff, which clears bit 17 for cropRectLeft.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    productCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCode", "productCode", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    paymentBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentBrand", "paymentBrand", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    middleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName", "middleName", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    // No null check here: houseNumber accepts a JSON null, which still clears bit
                    // 8 because the name was present.
                    houseNumber = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    houseNumberSuffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houseNumberSuffix", "houseNumberSuffix", reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town", reader)
                    mask = mask and 0xffffefff.toInt()
                }

                13 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                    mask = mask and 0xffffdfff.toInt()
                }

                14 -> {
                    rotation = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotation", "rotation", reader)
                    mask = mask and 0xffffbfff.toInt()
                }

                15 -> {
                    zoom = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoom", "zoom", reader)
                    mask = mask and 0xffff7fff.toInt()
                }

                16 -> {
                    cropRectTop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cropRectTop", "cropRectTop", reader)
                    mask = mask and 0xfffeffff.toInt()
                }

                17 -> {
                    cropRectLeft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cropRectLeft", "cropRectLeft", reader)
                    mask = mask and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffc0000 has bits 0 to 17 clear, so equality means all eighteen names were read and
        // every non-null local is set, which makes the !! assertions below hold.
        return if (mask == 0xfffc0000.toInt()) {
            Order(
                catalogueName = catalogueName!!,
                productCode = productCode!!,
                quantity = quantity!!,
                paymentBrand = paymentBrand!!,
                email = email!!,
                firstName = firstName!!,
                middleName = middleName!!,
                lastName = lastName!!,
                houseNumber = houseNumber,
                houseNumberSuffix = houseNumberSuffix!!,
                postalCode = postalCode!!,
                street = street!!,
                town = town!!,
                country = country!!,
                rotation = rotation!!,
                zoom = zoom!!,
                cropRectTop = cropRectTop!!,
                cropRectLeft = cropRectLeft!!
            )
        } else {
            // Example: JSON without zoom leaves bit 15 set, giving mask 0xfffc8000, so this branch
            // runs. The constructor looked up here takes Order's eighteen parameters followed by
            // an int mask and a marker, and in Kotlin's default-argument convention a set bit
            // tells it to use that parameter's declared default instead of the value passed.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Order> = this.constructorRef ?:
            Order::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the parameter order of the lookup above, and the marker slot takes
            // null.
            localConstructor.newInstance(
                catalogueName,
                productCode,
                quantity,
                paymentBrand,
                email,
                firstName,
                middleName,
                lastName,
                houseNumber,
                houseNumberSuffix,
                postalCode,
                street,
                town,
                country,
                rotation,
                zoom,
                cropRectTop,
                cropRectLeft,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null input throws rather than writing a JSON null; wrapping this adapter with nullSafe()
     * adds null handling.
     */
    public override fun toJson(writer: JsonWriter, value_: Order?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen properties are written in table order, each with the adapter for its type,
        // so the output carries every name that fromJson looks for.
        writer.beginObject()
        writer.name("catalogueName")
        stringAdapter.toJson(writer, value_.catalogueName)
        writer.name("productCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("paymentBrand")
        stringAdapter.toJson(writer, value_.paymentBrand)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("houseNumber")
        // houseNumber goes through the nullable adapter because it is the only property typed Int?
        // here.
        nullableIntAdapter.toJson(writer, value_.houseNumber)
        writer.name("houseNumberSuffix")
        stringAdapter.toJson(writer, value_.houseNumberSuffix)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("rotation")
        floatAdapter.toJson(writer, value_.rotation)
        writer.name("zoom")
        floatAdapter.toJson(writer, value_.zoom)
        writer.name("cropRectTop")
        intAdapter.toJson(writer, value_.cropRectTop)
        writer.name("cropRectLeft")
        intAdapter.toJson(writer, value_.cropRectLeft)
        writer.endObject()
    }
}
