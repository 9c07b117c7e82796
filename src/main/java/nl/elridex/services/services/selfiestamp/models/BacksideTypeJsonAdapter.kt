/*
 * Converts BacksideType to and from JSON objects with the keys "type" and "unitOfMeasurements",
 * handing each value to an adapter obtained once from the Moshi instance. Reading stores each
 * field in a nullable local while it scans keys in any order. It builds the object only after the
 * closing brace, so a missing key fails there. Writing emits the two keys in a fixed order.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BacksideTypeJsonAdapter(moshi: Moshi) : JsonAdapter<BacksideType>() {
    /**
     * selectName returns the index into this list, so the when branches 0 and 1 depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "unitOfMeasurements")
    /**
     * The enum adapter maps the JSON strings "Gummed" and "SelfAdhesive" to their constants.
     */
    private val backsideTypeStyleAdapter = moshi.adapter<BacksideTypeStyle>(BacksideTypeStyle::class.java, emptySet(), "type")
    private val listOfUnitOfMeasurementAdapter = moshi.adapter<List<UnitOfMeasurement>>(Types.newParameterizedType(List::class.java, UnitOfMeasurement::class.java), emptySet(), "unitOfMeasurements")
    override fun fromJson(reader: JsonReader): BacksideType {
        var type: BacksideTypeStyle? = null
        var unitOfMeasurements: List<UnitOfMeasurement>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a repeated key simply overwrites the
                // earlier value.
                0 -> type = backsideTypeStyleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> unitOfMeasurements = listOfUnitOfMeasurementAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unitOfMeasurements", "unitOfMeasurements", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys surface as missingProperty errors, which are distinct from the
        // unexpectedNull errors raised above.
        var result = BacksideType(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            unitOfMeasurements = unitOfMeasurements
                ?: throw Util.missingProperty("unitOfMeasurements", "unitOfMeasurements", reader),
        )

        return result
    }

    override fun toString(): String {
        // Capacity 34 is the exact length: 21 for the prefix, 12 for the name and 1 for the
        // parenthesis.
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("BacksideType")
            .append(')').toString()
    }

    override fun toJson(writer: JsonWriter, value_: BacksideType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        value_.let { value ->
            writer.name("type")
            backsideTypeStyleAdapter.toJson(writer, value.type)
            writer.name("unitOfMeasurements")
            listOfUnitOfMeasurementAdapter.toJson(writer, value.unitOfMeasurements)
        }
        writer.endObject()
    }
}
