package nl.elridex.services.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonReader.Token.STRING
import com.squareup.moshi.JsonWriter
import java.io.IOException

/**
 * @param T the Enum type.
 * @param enumType the Kotlin/Java enum class.
 * @param unknownFallbackValue the fallback value for unmapped strings encountered in the API.
 * @param nullFallbackValue the fallback value for null data encountered in the API.
 *
 * Strings in JSON that don't exist in the Moshi [T] will be mapped to an entry with the value of [unknownFallbackValue].
 * Null values in JSON will be mapped to an entry with the value of [nullFallbackValue].
 */
class NullableEnumJsonAdapter<T : Enum<T>>(
    private val enumType: Class<T>,
    private val unknownFallbackValue: T?,
    private val nullFallbackValue: T?
) : JsonAdapter<T>() {

    private val constants: Array<T> = enumType.enumConstants
    private val nameStrings: Array<String>
    private val options: JsonReader.Options

    init {
        try {
            // Each entry is the wire name for the constant at the same index, so an index from
            // selectString maps straight back into constants.
            nameStrings = constants.mapIndexed { i, _ ->
                val constant = constants[i]
                // Enum constants are public static fields, so reading the field is how a @Json
                // name override is found.
                val field = enumType.getField(constant.name)
                field.getAnnotation(Json::class.java)?.name ?: constant.name
            }.toTypedArray()

            options = JsonReader.Options.of(*nameStrings)
        } catch (e: NoSuchFieldException) {
            // getField only fails here if a constant has no matching field, which the enum
            // contract rules out.
            throw AssertionError("Missing field in " + enumType.name, e)
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): T? {
        val index = reader.selectString(options)
        // Strings are matched against wire names, so a constant renamed by @Json only matches its
        // @Json name.
        if (index != -1) return constants[index]

        // Read before skipping, so the error message names the offending value's location.
        val path = reader.path
        when (reader.peek()) {
            STRING -> {
                // The value must be consumed even on fallback, or the reader stays stuck on it.
                reader.skipValue()
                return unknownFallbackValue
            }
            NULL -> {
                reader.skipValue()
                return nullFallbackValue
            }
            else -> throw JsonDataException(
                "Expected a string or null but was " + reader.peek() +
                    " at path " + path
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Writing by ordinal keeps output symmetric with reading, using the @Json name when
            // present.
            writer.value(nameStrings[value.ordinal])
        }
    }

    override fun toString() = "NullableEnumJsonAdapter(" + enumType.name + ")"
}
