/*
 * Maps a DeliveryParty to and from a flat JSON object with twelve optional keys. Ten of these
 * fields belong to the Party superclass. fromJson feeds them through the DeliveryParty
 * constructor, and toJson reads them back through the inherited properties, next to the class's
 * own deliveryLocationId and header. fromJson gathers the matched keys into local variables, drops
 * unknown keys and builds the object once the JSON object ends. toJson writes all twelve keys in
 * the order of options.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryPartyJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryParty>() {
    /**
     * Each index in this list equals a branch number in fromJson, from 0 for deliveryLocationId to
     * 11 for header, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deliveryLocationId",
            "type",
            "companyName",
            "departmentName",
            "lastName",
            "middleName",
            "firstName",
            "address",
            "fullName",
            "email",
            "formatted",
            "header",
        )

    /**
     * One string adapter serves all ten string fields; deliveryLocationId is only the name passed
     * when the adapter is requested.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deliveryLocationId",
        )

    private val nullablePartyTypeAdapter: JsonAdapter<PartyType> =
        moshi.adapter(
            PartyType::class.java,
            emptySet(),
            "type",
        )

    private val nullableAddressAdapter: JsonAdapter<Address> =
        moshi.adapter(
            Address::class.java,
            emptySet(),
            "address",
        )

    override fun toString(): String {
        // The capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for
        // DeliveryParty and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("DeliveryParty").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeliveryParty {
        // Every local starts as null and no key is required, so an empty object {} decodes to a
        // DeliveryParty whose twelve values are all null instead of failing.
        var deliveryLocationId: String? = null
        var type: PartyType? = null
        var companyName: String? = null
        var departmentName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var firstName: String? = null
        var address: Address? = null
        var fullName: String? = null
        var email: String? = null
        var formatted: String? = null
        var header: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> deliveryLocationId = nullableStringAdapter.fromJson(reader)
                1 -> type = nullablePartyTypeAdapter.fromJson(reader)
                2 -> companyName = nullableStringAdapter.fromJson(reader)
                3 -> departmentName = nullableStringAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> middleName = nullableStringAdapter.fromJson(reader)
                6 -> firstName = nullableStringAdapter.fromJson(reader)
                7 -> address = nullableAddressAdapter.fromJson(reader)
                8 -> fullName = nullableStringAdapter.fromJson(reader)
                9 -> email = nullableStringAdapter.fromJson(reader)
                10 -> formatted = nullableStringAdapter.fromJson(reader)
                11 -> header = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys return -1; skipping the name and its entire value, nested
                    // objects included, keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Party fields go in through the DeliveryParty constructor, which forwards them to the
        // superclass.
        return DeliveryParty(
            deliveryLocationId = deliveryLocationId,
            type = type,
            companyName = companyName,
            departmentName = departmentName,
            lastName = lastName,
            middleName = middleName,
            firstName = firstName,
            address = address,
            fullName = fullName,
            email = email,
            formatted = formatted,
            header = header,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DeliveryParty?,
    ) {
        // Passing null throws IllegalArgumentException; wrap this adapter with nullSafe to write a
        // null party.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("deliveryLocationId")
        nullableStringAdapter.toJson(writer, value_.deliveryLocationId)
        writer.name("type")
        // type and the Party fields after it are read from the properties that value_ inherits.
        nullablePartyTypeAdapter.toJson(writer, value_.type)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("departmentName")
        nullableStringAdapter.toJson(writer, value_.departmentName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("formatted")
        nullableStringAdapter.toJson(writer, value_.formatted)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.endObject()
    }
}
