/*
 * Converts RerouteOptions to and from JSON with Moshi, including surpressLetterPackstation, which
 * is a body property that the constructor does not take. fromJson collects the three constructor
 * values and an optional flag into locals. It builds the object, then applies the flag only if its
 * key was present. toJson writes all four keys.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING")
public class RerouteOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteOptions>()
{
	/**
	 * Index 3 is the flag that lives outside the constructor; the other three indices map to
	 * constructor arguments.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("availableRerouteOptions",
		"unAvailableRerouteOptions", "currentRerouteInstruction",
		"surpressLetterPackstation")

	private val nullableAvailableRerouteOptionsAdapter: JsonAdapter<AvailableRerouteOptions?> =
        moshi.adapter(AvailableRerouteOptions::class.java, emptySet(), "availableRerouteOptions")

	private val nullableUnAvailableRerouteOptionsAdapter: JsonAdapter<UnAvailableRerouteOptions?> =
        moshi.adapter(UnAvailableRerouteOptions::class.java, emptySet(),
        "unAvailableRerouteOptions")

	private val nullableRerouteInstructionAdapter: JsonAdapter<RerouteInstruction?> =
        moshi.adapter(RerouteInstruction::class.java, emptySet(), "currentRerouteInstruction")

	/**
	 * Primitive boolean delegate: it does not accept JSON null, and toJson can pass the non-null
	 * property straight to it.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "surpressLetterPackstation")

	override fun toString(): String {
		return "GeneratedJsonAdapter(RerouteOptions)"
	}

	override fun fromJson(reader: JsonReader): RerouteOptions {
		var availableRerouteOptions: AvailableRerouteOptions? = null
		var unAvailableRerouteOptions: UnAvailableRerouteOptions? = null
		var currentRerouteInstruction: RerouteInstruction? = null
		// Nullable here only to record whether the key appeared; null means the key was absent, so
		// the default from RerouteOptions is kept.
		var surpressLetterPackstation: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> availableRerouteOptions = this.nullableAvailableRerouteOptionsAdapter.
                fromJson(reader)
				1 -> unAvailableRerouteOptions = this.nullableUnAvailableRerouteOptionsAdapter.
                fromJson(reader)
				2 -> currentRerouteInstruction = this.nullableRerouteInstructionAdapter.
                fromJson(reader)
				// A JSON null for this key is rejected with an exception instead of falling back
				// to the default.
				3 -> surpressLetterPackstation = this.booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("surpressLetterPackstation", "surpressLetterPackstation",
                        reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The flag is copied in after construction. For example,
		// {"surpressLetterPackstation":false} gives false, while an object without that key gives
		// the default true.
		return RerouteOptions(
			availableRerouteOptions = availableRerouteOptions,
			unAvailableRerouteOptions = unAvailableRerouteOptions,
			currentRerouteInstruction = currentRerouteInstruction
		).apply { surpressLetterPackstation?.let { this.surpressLetterPackstation = it } }
	}

	override fun toJson(writer: JsonWriter, value_: RerouteOptions?) {
		if (value_ == null)
		{
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                "nullable values.")
		}
		writer.beginObject()
		writer.name("availableRerouteOptions")
		this.nullableAvailableRerouteOptionsAdapter.toJson(writer, value_.availableRerouteOptions)
		writer.name("unAvailableRerouteOptions")
		this.nullableUnAvailableRerouteOptionsAdapter.toJson(writer,
            value_.unAvailableRerouteOptions)
		writer.name("currentRerouteInstruction")
		this.nullableRerouteInstructionAdapter.toJson(writer, value_.currentRerouteInstruction)
		writer.name("surpressLetterPackstation")
		// This is always a real boolean, so the key is written as true or false on every call.
		this.booleanAdapter.toJson(writer, value_.surpressLetterPackstation)
		writer.endObject()
	}

}
