/*
 * Converts RerouteOptionVariant to and from a JSON object with Moshi. The constructor asks the
 * given Moshi instance for one delegate adapter per value type. fromJson matches each key against
 * the options table, reads the value with the matching delegate into a local, and builds the
 * object after the closing brace. toJson writes the six keys in a fixed order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING")
public class RerouteOptionVariantJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteOptionVariant>()
{
	/**
	 * Order matters: selectName returns the position in this list, so index 0 is available and
	 * index 5 is paymentNotNecessaryDescription, matching the branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"available", "costs", "isSponsored", "sponsorName", "paymentRequired",
		"paymentNotNecessaryDescription")

	/**
	 * Uses the boxed Boolean type so the delegate can read and write JSON null; both available and
	 * isSponsored use it.
	 */
	private val nullableBooleanAdapter:
        JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "available")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "costs")

	/**
	 * Both string fields use it, sponsorName and paymentNotNecessaryDescription.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sponsorName")

	private val nullablePaymentRequiredAdapter: JsonAdapter<PaymentRequired?> =
        moshi.adapter(PaymentRequired::class.java, emptySet(), "paymentRequired")

	override fun toString(): String
    {
		return "GeneratedJsonAdapter(RerouteOptionVariant)"
    }

	override fun fromJson(reader: JsonReader): RerouteOptionVariant {
		// A key missing from the JSON leaves its local at null, so that property is null in the
		// result; a key given twice keeps the last value read.
		var available: Boolean? = null
		var costs: Int? = null
		var isSponsored: Boolean? = null
		var sponsorName: String? = null
		var paymentRequired: PaymentRequired? = null
		var paymentNotNecessaryDescription: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> available = this.nullableBooleanAdapter.fromJson(reader)
				1 -> costs = this.nullableIntAdapter.fromJson(reader)
				2 -> isSponsored = this.nullableBooleanAdapter.fromJson(reader)
				3 -> sponsorName = this.nullableStringAdapter.fromJson(reader)
				4 -> paymentRequired = this.nullablePaymentRequiredAdapter.fromJson(reader)
				5 -> paymentNotNecessaryDescription = this.nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return RerouteOptionVariant(
			available = available,
			costs = costs,
			isSponsored = isSponsored,
			sponsorName = sponsorName,
			paymentRequired = paymentRequired,
			paymentNotNecessaryDescription = paymentNotNecessaryDescription
		)
	}

	/**
	 * Every key is written even when its value is null; the delegates then write a JSON null,
	 * which the writer keeps or drops according to its serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: RerouteOptionVariant?) {
		if (value_ == null)
		{
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                "nullable values.")
		}
		writer.beginObject()
		writer.name("available")
		this.nullableBooleanAdapter.toJson(writer, value_.available)
		writer.name("costs")
		this.nullableIntAdapter.toJson(writer, value_.costs)
		writer.name("isSponsored")
		this.nullableBooleanAdapter.toJson(writer, value_.isSponsored)
		writer.name("sponsorName")
		this.nullableStringAdapter.toJson(writer, value_.sponsorName)
		writer.name("paymentRequired")
		this.nullablePaymentRequiredAdapter.toJson(writer, value_.paymentRequired)
		writer.name("paymentNotNecessaryDescription")
		this.nullableStringAdapter.toJson(writer, value_.paymentNotNecessaryDescription)
		writer.endObject()
	}

}
