/*
 * Reads and writes enum constants as JSON strings, and returns set fallback values for unknown
 * strings and JSON null instead of failing. Each constant's JSON name is its @Json name when
 * present, or else its own name. The initializer works out these names once and turns them into
 * reader options, so reading matches by index and writing looks up by ordinal. The builder
 * extension registers the adapter for one enum class, and by default uses the unknown fallback for
 * null as well.
 */
package nl.elridex.data.dynamicui.remote.jsonadapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NullableEnumJsonAdapter<T : Enum<T>>(
    private val enumType: Class<T>,
    private val unknownFallbackValue: T?,
    private val nullFallbackValue: T?
) : JsonAdapter<T?>() {

    private val constants: Array<T> = enumType.enumConstants

    private val nameStrings: Array<String>

    private val options: JsonReader.Options

    init {
        try {
            nameStrings = constants
                .map { constant -> enumType.getField(constant.name).getAnnotation(Json::class.java)?.name ?: constant.name }
                .toTypedArray()
            // Options keep the order of enumConstants, so the index that selectString returns is
            // also an index into constants.
            options = JsonReader.Options.of(*nameStrings)
        } catch (e: NoSuchFieldException) {
            throw AssertionError("Missing field in " + enumType.name, e)
        }
    }

    override fun fromJson(
        reader: JsonReader
    ): T? {
        val index = reader.selectString(options)
        return when {
            index != -1 -> constants[index]
            else -> {
                val path = reader.path
                when (reader.peek()) {
                    JsonReader.Token.STRING -> {
                        reader.skipValue()
                        // An unmatched string is skipped so the reader moves past it; for example,
                        // "PURPLE" on an enum with no such name gives unknownFallbackValue, which
                        // may itself be null.
                        unknownFallbackValue
                    }
                    JsonReader.Token.NULL -> {
                        reader.skipValue()
                        nullFallbackValue
                    }
                    else -> throw JsonDataException("Expected a string or null but was ${reader.peek()} at path $path")
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: T?
    ) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Ordinals follow enumConstants order, which is the same order nameStrings was built
            // in.
            writer.value(nameStrings[value.ordinal])
        }
    }

    override fun toString() = "NullableEnumJsonAdapter(${enumType.name})"
}

fun <T : Enum<T>> Moshi.Builder.addEnumDefaultValue(enumType: Class<T>, unknownFallbackValue: T?, nullFallbackValue: T? = unknownFallbackValue): Moshi.Builder {
    return add(enumType, NullableEnumJsonAdapter(enumType, unknownFallbackValue, nullFallbackValue))
}
