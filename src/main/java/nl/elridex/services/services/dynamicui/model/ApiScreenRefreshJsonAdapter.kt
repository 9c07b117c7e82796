/*
 * Converts ApiScreenRefresh to and from a JSON object with five keys, handing each value to a
 * Moshi adapter that is looked up once when this adapter is built. fromJson matches key names
 * against a fixed options table and clears one bit in a mask for each key it reads. If all five
 * keys were present, it calls the constructor directly. Otherwise it passes the mask to a
 * constructor found by reflection, so the missing properties take their Kotlin defaults. That
 * constructor is cached in a volatile field shared by all calls.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiScreenRefreshJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiScreenRefresh>() {
    /**
     * The order of these names sets the index that selectName returns, and the when branches in
     * fromJson rely on those indexes, so reordering this list would send values into the wrong
     * properties.
     */
    private val options = JsonReader.Options.of(
        "manual",
        "tags",
        "description",
        "autoRefreshInterval",
        "errorMode",
    )

    private val nullableApiScreenRefreshTypeAdapter = moshi.adapter(
        ApiScreenRefreshType::class.java,
        emptySet(),
        "manual",
    )

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "tags",
    )

    private val nullableStringAdapter = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    /**
     * The boxed Integer type is used so that a JSON null can be read as null instead of failing as
     * a primitive int.
     */
    private val nullableIntAdapter = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "autoRefreshInterval",
    )

    private val nullableApiScreenRefreshErrorModeAdapter = moshi.adapter(
        ApiScreenRefreshErrorMode::class.java,
        emptySet(),
        "errorMode",
    )

    @Volatile
    private var constructorRef: Constructor<ApiScreenRefresh>? = null

    override fun fromJson(reader: JsonReader): ApiScreenRefresh {
        var manual: ApiScreenRefreshType? = null
        var tags: List<String>? = null
        var description: String? = null
        var autoRefreshInterval: Int? = null
        var errorMode: ApiScreenRefreshErrorMode? = null
        // Starts with every bit set, and each key read clears its own bit, from bit 0 for manual
        // to bit 4 for errorMode. A key that is present with an explicit null still clears its
        // bit, so the null is kept and the default is not applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 when the name is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so that the reader is
                    // positioned at the next name.
                    reader.skipValue()
                }

                0 -> {
                    manual = nullableApiScreenRefreshTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    autoRefreshInterval = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    errorMode = nullableApiScreenRefreshErrorModeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // Example: if all five keys are present, -1 with its low five bits cleared is 0xffffffe0.
        // If only tags is missing, bit 1 stays set, giving 0xffffffe2, so the reflective branch
        // runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiScreenRefresh(
                manual = manual,
                tags = tags,
                description = description,
                autoRefreshInterval = autoRefreshInterval,
                errorMode = errorMode,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: ApiScreenRefresh::class.java.getDeclaredConstructor(
                ApiScreenRefreshType::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                ApiScreenRefreshErrorMode::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }

            // Set bits in mask0 tell the constructor which arguments to replace with defaults, and
            // the trailing null fills the marker parameter.
            val instance = localConstructor.newInstance(
                manual,
                tags,
                description,
                autoRefreshInterval,
                errorMode,
                mask0,
                null,
            )

            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiScreenRefresh?) {
        // Null is rejected here because writing a null value is left to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written every time, in the same order as options, even when a value is
        // null; whether a null is emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("manual")
        nullableApiScreenRefreshTypeAdapter.toJson(writer, value_.manual)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("autoRefreshInterval")
        nullableIntAdapter.toJson(writer, value_.autoRefreshInterval)
        writer.name("errorMode")
        nullableApiScreenRefreshErrorModeAdapter.toJson(writer, value_.errorMode)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the model type; 38 only sets the initial size of the
     * builder.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("ApiScreenRefresh")
            append(')')
        }
    }
}
