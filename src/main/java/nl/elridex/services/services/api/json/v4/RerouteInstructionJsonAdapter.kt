/*
 * Reads and writes RerouteInstruction as a JSON object with the single key "option". The enum
 * adapter comes from Moshi at construction and is reused for each call. fromJson leaves option
 * null when the key is missing or null and skips all other keys. toJson always names "option", and
 * the writer's serializeNulls setting governs null output.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class RerouteInstructionJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteInstruction>() {
    /**
     * With a single name, selectName returns 0 for "option" and -1 otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("option")

    /**
     * This is whatever adapter the Moshi instance supplies for the enum. With Moshi's standard
     * enum handling, the JSON string must match a constant name such as "SafePlace".
     */
    private val nullableRerouteInstructionOptionAdapter: JsonAdapter<RerouteInstructionOption?> =
        moshi.adapter(
            RerouteInstructionOption::class.java,
            emptySet(),
            "option",
        )

    public override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("RerouteInstruction").append(')')
        }

    public override fun fromJson(reader: JsonReader): RerouteInstruction {
        var option: RerouteInstructionOption? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate "option" key overwrites an earlier one.
                0 -> option = nullableRerouteInstructionOptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} or {"option":null}, the result is RerouteInstruction(option = null).
        return RerouteInstruction(
            option = option,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RerouteInstruction?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option")
        nullableRerouteInstructionOptionAdapter.toJson(writer, value_.option)
        writer.endObject()
    }
}
