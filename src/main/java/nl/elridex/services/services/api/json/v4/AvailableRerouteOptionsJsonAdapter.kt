/*
 * Converts AvailableRerouteOptions to and from JSON objects through Moshi adapters for the nested
 * options object, nullable Booleans and strings. fromJson reads the four known names in any order
 * into locals, leaving any that is missing or JSON null as null. It then calls the constructor
 * directly, with no reflective or mask step, because none of the fields has a default. toJson
 * writes the four names back in a fixed order and refuses a null value.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * data class AvailableRerouteOptions(
 *   val availableOptions: OptionsAvailability?,
 *   val isAvailable: Boolean?,
 *   val isSponsored: Boolean?,
 *   val sponsorName: String?,
 * ) : Serializable
 * ```
 */
class AvailableRerouteOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableRerouteOptions>() {
    /**
     * selectName returns the position in this list, from 0 for availableOptions up to 3 for
     * sponsorName, which must match the branches in fromJson.
     */
    private val options =
        JsonReader.Options.of(
            "availableOptions",
            "isAvailable",
            "isSponsored",
            "sponsorName",
        )

    private val nullableOptionsAvailabilityAdapter = moshi.adapter<OptionsAvailability?>(
        OptionsAvailability::class.java,
        emptySet(),
        "availableOptions",
    )

    /**
     * Uses the boxed Boolean type, so a JSON null reads as null instead of failing; one instance
     * serves both isAvailable and isSponsored.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isAvailable",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "sponsorName",
    )

    override fun toString(): String {
        // 45 is 21 prefix characters, 23 for the type name and 1 parenthesis.
        val suffix = 45 // 'GeneratedJsonAdapter(AvailableRerouteOptions)'.length
        return buildString(suffix) {
            append("GeneratedJsonAdapter(")
            append("AvailableRerouteOptions")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AvailableRerouteOptions {
        var availableOptions: OptionsAvailability? = null
        var isAvailable: Boolean? = null
        var isSponsored: Boolean? = null
        var sponsorName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their full value; a repeated known name
                    // keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                    Unit
                }

                0 -> {
                    availableOptions = nullableOptionsAvailabilityAdapter.fromJson(reader)
                    Unit
                }

                1 -> {
                    isAvailable = nullableBooleanAdapter.fromJson(reader)
                    Unit
                }

                2 -> {
                    isSponsored = nullableBooleanAdapter.fromJson(reader)
                    Unit
                }

                3 -> {
                    sponsorName = nullableStringAdapter.fromJson(reader)
                    Unit
                }
            }
        }
        reader.endObject()
        // Missing names stay null: for example, {"isAvailable":true} yields null for the other
        // three fields.
        return AvailableRerouteOptions(
            availableOptions = availableOptions,
            isAvailable = isAvailable,
            isSponsored = isSponsored,
            sponsorName = sponsorName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableRerouteOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null fields produce any output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("availableOptions")
        nullableOptionsAvailabilityAdapter.toJson(writer, value_.availableOptions)
        writer.name("isAvailable")
        nullableBooleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("isSponsored")
        nullableBooleanAdapter.toJson(writer, value_.isSponsored)
        writer.name("sponsorName")
        nullableStringAdapter.toJson(writer, value_.sponsorName)
        writer.endObject()
    }
}
