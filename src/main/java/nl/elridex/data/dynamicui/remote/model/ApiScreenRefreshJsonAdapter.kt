/*
 * Decodes and encodes ApiScreenRefresh, whose five properties are all nullable with null defaults.
 * fromJson reads whichever known keys appear, skips others, and records in a bitmask which were
 * seen. If all five were present it calls the constructor directly; otherwise it goes through the
 * Kotlin defaults constructor found by reflection and cached. toJson writes all five in fixed
 * order.
 */
package nl.elridex.data.dynamicui.remote.model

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
     * Indexes 0 to 4 match the bits 0x1 to 0x10 cleared in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("manual", "tags", "description",
            "autoRefreshInterval", "errorMode")

    private val nullableApiScreenRefreshTypeAdapter: JsonAdapter<ApiScreenRefreshType?> =
            moshi.adapter(ApiScreenRefreshType::class.java, emptySet(), "manual")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tags")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "autoRefreshInterval")

    private val nullableApiScreenRefreshErrorModeAdapter: JsonAdapter<ApiScreenRefreshErrorMode?> =
            moshi.adapter(ApiScreenRefreshErrorMode::class.java, emptySet(), "errorMode")

    @Volatile
    private var constructorRef: Constructor<ApiScreenRefresh>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ApiScreenRefresh)") }

    override fun fromJson(reader: JsonReader): ApiScreenRefresh {
        var manual: ApiScreenRefreshType? = null
        var tags: List<String>? = null
        var description: String? = null
        var autoRefreshInterval: Int? = null
        var errorMode: ApiScreenRefreshErrorMode? = null
        // A set bit marks a property that was absent and takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    manual = nullableApiScreenRefreshTypeAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as present rather than defaulted.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    autoRefreshInterval = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    errorMode = nullableApiScreenRefreshErrorModeAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key was seen; with only manual
        // and tags present, mask is -4 and this path is skipped.
        if (mask == -32) {
            return ApiScreenRefresh(
                manual = manual,
                tags = tags,
                description = description,
                autoRefreshInterval = autoRefreshInterval,
                errorMode = errorMode
            )
        }
        // Signature of the constructor Kotlin emits for default arguments: the five properties,
        // the int mask, then a marker parameter.
        val localConstructor: Constructor<ApiScreenRefresh> = this.constructorRef
            ?: ApiScreenRefresh::class.java.getDeclaredConstructor(ApiScreenRefreshType::class.java,
                List::class.java, String::class.java, Int::class.javaObjectType,
                ApiScreenRefreshErrorMode::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits tell the constructor to ignore the passed null and apply the default; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(manual, tags, description, autoRefreshInterval, errorMode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApiScreenRefresh?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even for null values; whether those nulls appear in the output depends
        // on the writer's serializeNulls setting.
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
}
