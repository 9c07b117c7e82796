/*
 * Converts Party to and from a JSON object of ten keys. Three nested adapters are built once from
 * the supplied Moshi: one for PartyType, one for Address, and a single String adapter that serves
 * all eight text fields. fromJson fills nullable locals as keys arrive in any order and constructs
 * a Party at the end, so a missing key yields a null property. toJson writes every key in the
 * order of the options table.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PartyJsonAdapter(moshi: Moshi) : JsonAdapter<Party>() {
    /**
     * Indexes 0 to 9 in this list match the when branches in fromJson; type is 0, address is 6 and
     * formatted is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("type" , "companyName" ,
            "departmentName" , "lastName" , "middleName" , "firstName" , "address" , "fullName" ,
            "email" , "formatted" ))
    private val nullablePartyTypeAdapter: JsonAdapter<PartyType?> = moshi.adapter(PartyType::class.java
            , setOf(), "type" )
    /**
     * This one adapter is reused for companyName, departmentName, lastName, middleName, firstName,
     * fullName, email and formatted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java ,
            setOf(), "companyName" )
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java ,
            setOf(), "address" )

    /**
     * 27 matches the label length: 21 prefix characters, five for Party and one parenthesis.
     */
    override public fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Party").append(')')
    }

    /**
     * The result is always a plain Party, even though Party is open, so no subclass type is ever
     * recreated from JSON.
     */
    override public fun fromJson(reader: JsonReader): Party {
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullablePartyTypeAdapter.fromJson(reader)
                1 -> companyName = nullableStringAdapter.fromJson(reader)
                2 -> departmentName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> middleName = nullableStringAdapter.fromJson(reader)
                5 -> firstName = nullableStringAdapter.fromJson(reader)
                6 -> address = nullableAddressAdapter.fromJson(reader)
                7 -> fullName = nullableStringAdapter.fromJson(reader)
                8 -> email = nullableStringAdapter.fromJson(reader)
                9 -> formatted = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys resolve to their last value, because each match simply overwrites the
        // local variable.
        return Party(
            type = type,
            companyName = companyName,
            departmentName = departmentName,
            lastName = lastName,
            middleName = middleName,
            firstName = firstName,
            address = address,
            fullName = fullName,
            email = email,
            formatted = formatted
        )
    }

    /**
     * Only the ten Party properties are written, so any extra state on a subclass instance is left
     * out of the JSON.
     */
    override public fun toJson(writer: JsonWriter, value_: Party?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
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
        writer.endObject()
    }
}
