/*
 * Converts OptionsAvailability to and from a JSON object with five keys. Each key is handled by
 * its own nested Moshi adapter, built once in the constructor from the supplied Moshi instance.
 * Reading walks the object key by key, matches names against a prebuilt option table and fills
 * local variables that start as null, then builds the result in one constructor call. Writing
 * emits all five keys in a fixed order, whatever order they arrived in.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OptionsAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsAvailability>() {
    /**
     * The positions in this list are the indexes selectName returns in fromJson, so postOffice is
     * 0 and safePlace is 4; reordering the list without the when branches would route values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("postOffice" , "letterPackstation" , "handOutOnly" , "address" , "safePlace" ))
    private val nullablePostOfficeOptionAvailabilityAdapter: JsonAdapter<PostOfficeOptionAvailability?> = moshi.adapter(PostOfficeOptionAvailability::class.java , setOf(), "postOffice" )
    private val nullableLetterPackStationAvailabilityAdapter: JsonAdapter<LetterPackStationAvailability?> = moshi.adapter(LetterPackStationAvailability::class.java , setOf(), "letterPackstation" )
    private val nullableHandOutOnlyAvailablityAdapter: JsonAdapter<HandOutOnlyAvailablity?> = moshi.adapter(HandOutOnlyAvailablity::class.java , setOf(), "handOutOnly" )
    private val nullableAddressAvailabilityAdapter: JsonAdapter<AddressAvailability?> = moshi.adapter(AddressAvailability::class.java , setOf(), "address" )
    private val nullableSafePlaceAvailabilityAdapter: JsonAdapter<SafePlaceAvailability?> = moshi.adapter(SafePlaceAvailability::class.java , setOf(), "safePlace" )

    /**
     * The capacity of 41 is exactly the label length: 21 characters of prefix, 19 for the type
     * name and one closing parenthesis.
     */
    override public fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OptionsAvailability").append(')')
    }

    override public fun fromJson(reader: JsonReader): OptionsAvailability {
        var postOffice: PostOfficeOptionAvailability? = null
        var letterPackstation: LetterPackStationAvailability? = null
        var handOutOnly: HandOutOnlyAvailablity? = null
        var address: AddressAvailability? = null
        var safePlace: SafePlaceAvailability? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its later value, and a key that never appears leaves
            // its field null.
            when (reader.selectName(options)) {
                0 -> postOffice = nullablePostOfficeOptionAvailabilityAdapter.fromJson(reader)
                1 -> letterPackstation = nullableLetterPackStationAvailabilityAdapter.fromJson(reader)
                2 -> handOutOnly = nullableHandOutOnlyAvailablityAdapter.fromJson(reader)
                3 -> address = nullableAddressAvailabilityAdapter.fromJson(reader)
                4 -> safePlace = nullableSafePlaceAvailabilityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptionsAvailability(
            postOffice = postOffice,
            letterPackstation = letterPackstation,
            handOutOnly = handOutOnly,
            address = address,
            safePlace = safePlace
        )
    }

    /**
     * Every property is passed to its adapter, null ones included, so the output key order does
     * not depend on how the object was read.
     */
    override public fun toJson(writer: JsonWriter, value_: OptionsAvailability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postOffice")
        nullablePostOfficeOptionAvailabilityAdapter.toJson(writer, value_.postOffice)
        writer.name("letterPackstation")
        nullableLetterPackStationAvailabilityAdapter.toJson(writer, value_.letterPackstation)
        writer.name("handOutOnly")
        nullableHandOutOnlyAvailablityAdapter.toJson(writer, value_.handOutOnly)
        writer.name("address")
        nullableAddressAvailabilityAdapter.toJson(writer, value_.address)
        writer.name("safePlace")
        nullableSafePlaceAvailabilityAdapter.toJson(writer, value_.safePlace)
        writer.endObject()
    }
}
