/*
 * Converts a StampType to and from a JSON object in which all six keys are required. The four
 * strings go through one shared String adapter, the "dimensions" object through whatever adapter
 * Moshi supplies for StampDimension, and "backsideTypes" through an adapter for
 * List<BacksideType>, all resolved once at construction. fromJson collects each value into a
 * nullable local, ignores unknown keys, and builds the StampType only after the object closes,
 * failing on the first absent key. toJson writes the same six keys back in a fixed order, using
 * "dimensions" rather than the property name.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.collections.emptySet
import nl.elridex.services.services.selfiestamp.models.BacksideType

class StampTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StampType>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val stampDimensionAdapter: JsonAdapter<StampDimension>
    private val listOfBacksideTypeAdapter: JsonAdapter<List<BacksideType>>
    /**
     * The capacity 31 is the exact length: 21 for the prefix, 9 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StampType").append(')')
    }

    init {
        // The index of each name is its case number in fromJson; the JSON key "dimensions" appears
        // here, not the property name stampDimension.
        this.options = JsonReader.Options.of("name", "stampName", "description", "imageLink", "dimensions", "backsideTypes")
        val emptySet = emptySet<Annotation>()
        this.stringAdapter = moshi.adapter(String::class.java, emptySet, "name")
        this.stampDimensionAdapter = moshi.adapter(StampDimension::class.java, emptySet, "stampDimension")
        // A parameterized List<BacksideType> type is built so that Moshi resolves an adapter that
        // decodes each element as a BacksideType.
        this.listOfBacksideTypeAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, BacksideType::class.java),
            emptySet,
            "backsideTypes"
        )
    }

    /**
     * There is no default-constructor path here, so every property must appear in the JSON.
     */
    override fun fromJson(reader: JsonReader): StampType {
        reader.beginObject()
        // A null local means the key has not been seen yet; this is checked after the loop.
        var stringValue0: String? = null
        var stringValue1: String? = null
        var stringValue2: String? = null
        var stringValue3: String? = null
        var stampDimensionValue1: StampDimension? = null
        // This local holds the decoded backsideTypes list.
        var stampDimensionValue2: List<BacksideType>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null
                    // throws at once.
                    stringValue0 = stringAdapter.fromJson(reader)
                    if (stringValue0 == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    stringValue1 = stringAdapter.fromJson(reader)
                    if (stringValue1 == null) {
                        throw unexpectedNull("stampName", "stampName", reader)
                    }
                }
                2 -> {
                    stringValue2 = stringAdapter.fromJson(reader)
                    if (stringValue2 == null) {
                        throw unexpectedNull("description", "description", reader)
                    }
                }
                3 -> {
                    stringValue3 = stringAdapter.fromJson(reader)
                    if (stringValue3 == null) {
                        throw unexpectedNull("imageLink", "imageLink", reader)
                    }
                }
                4 -> {
                    stampDimensionValue1 = stampDimensionAdapter.fromJson(reader)
                    if (stampDimensionValue1 == null) {
                        // The error names the property and the JSON key separately, because they
                        // differ for this field.
                        throw unexpectedNull("stampDimension", "dimensions", reader)
                    }
                }
                5 -> {
                    stampDimensionValue2 = listOfBacksideTypeAdapter.fromJson(reader)
                    if (stampDimensionValue2 == null) {
                        throw unexpectedNull("backsideTypes", "backsideTypes", reader)
                    }
                }
            }
        }

        // The object is closed before the missing-key checks, so those checks cover every key in
        // the object.
        reader.endObject()

        // The elvis checks run in argument order, so when both name and imageLink are missing, the
        // error names only "name".
        val instance = StampType(
            name = stringValue0
                ?: throw missingProperty("name", "name", reader),
            stampName = stringValue1
                ?: throw missingProperty("stampName", "stampName", reader),
            description = stringValue2
                ?: throw missingProperty("description", "description", reader),
            imageLink = stringValue3
                ?: throw missingProperty("imageLink", "imageLink", reader),
            stampDimension = stampDimensionValue1
                ?: throw missingProperty("stampDimension", "dimensions", reader),
            backsideTypes = stampDimensionValue2
                ?: throw missingProperty("backsideTypes", "backsideTypes", reader),
        )


        return instance
    }

    /**
     * Null values are rejected; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StampType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(
            writer,
            value_.name
        )

        writer.name("stampName")
        stringAdapter.toJson(
            writer,
            value_.stampName
        )

        writer.name("description")
        stringAdapter.toJson(
            writer,
            value_.description
        )

        writer.name("imageLink")
        stringAdapter.toJson(
            writer,
            value_.imageLink
        )

        // The key is written as "dimensions" so the output can be read back by fromJson.
        writer.name("dimensions")
        stampDimensionAdapter.toJson(
            writer,
            value_.stampDimension
        )

        writer.name("backsideTypes")
        listOfBacksideTypeAdapter.toJson(
            writer,
            value_.backsideTypes
        )

        writer.endObject()
    }
}
