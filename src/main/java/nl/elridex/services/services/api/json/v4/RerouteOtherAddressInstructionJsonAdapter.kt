/*
 * Converts RerouteOtherAddressInstruction to and from a JSON object with the keys otherDay and
 * preferTime. Each field goes through its own adapter, looked up once from the Moshi instance in
 * the constructor. Reading matches names against a prebuilt options list by index and skips
 * unknown keys. A key that is absent or explicitly null leaves its field null. Writing emits both
 * keys every time.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RerouteOtherAddressInstructionJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteOtherAddressInstruction>() {
    /**
     * Index order must match the when branches in fromJson: 0 is otherDay, 1 is preferTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("otherDay", "preferTime")

    private val nullableRerouteOtherAddressOtherDayAdapter: JsonAdapter<RerouteOtherAddressOtherDay?> = moshi.adapter(RerouteOtherAddressOtherDay::class.java, emptySet(),
            "otherDay")

    private val nullablePreferTimeAvailabilityAdapter: JsonAdapter<PreferTimeAvailability?> = moshi.adapter(PreferTimeAvailability::class.java, emptySet(), 
            "preferTime")

    /**
     * 52 is only the builder's starting capacity; the resulting text does not depend on it.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("RerouteOtherAddressInstruction").append(')')
        }


    override fun fromJson(reader: JsonReader): RerouteOtherAddressInstruction {
        var otherDay: RerouteOtherAddressOtherDay? = null
        var preferTime: PreferTimeAvailability? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for any name outside options, and that case consumes both the
            // name and its value.
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    otherDay = nullableRerouteOtherAddressOtherDayAdapter.fromJson(reader)
                }
                1 -> {
                    preferTime = nullablePreferTimeAvailabilityAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RerouteOtherAddressInstruction(
                otherDay = otherDay,
                preferTime = preferTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: RerouteOtherAddressInstruction?) {
        // Null input is rejected; callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otherDay")
        nullableRerouteOtherAddressOtherDayAdapter.toJson(writer, value_.otherDay)
        writer.name("preferTime")
        nullablePreferTimeAvailabilityAdapter.toJson(writer, value_.preferTime)
        writer.endObject()
    }
}
