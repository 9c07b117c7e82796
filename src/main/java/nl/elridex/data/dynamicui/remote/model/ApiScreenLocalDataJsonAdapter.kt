/*
 * Converts ApiScreenLocalData to and from JSON while keeping the Kotlin default values of its
 * optional constructor parameters. fromJson records which defaulted fields appeared by clearing
 * bits in a mask. If all three appeared, it calls the constructor directly. Otherwise it calls
 * Kotlin's synthetic defaults constructor by reflection, passing the mask so that absent
 * parameters take their declared defaults. That constructor is looked up once and cached in
 * constructorRef for all later calls. toJson always writes all four names.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiScreenLocalDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiScreenLocalData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "activeEditors",
            "activeEditorsSelectedItemCount",
            "isLoadedFromCache",
            "sectionReplacementMessage",
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "activeEditors",
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activeEditorsSelectedItemCount")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLoadedFromCache")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sectionReplacementMessage")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others. Concurrent
     * first calls may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ApiScreenLocalData>? = null

    override fun fromJson(reader: JsonReader): ApiScreenLocalData {
        var activeEditors: List<String>? = null
        // Starts at 0 rather than null so the synthetic constructor receives a non-null Int even
        // when the field is absent. The constructor then substitutes the declared default, because
        // that field's mask bit is still set.
        var activeEditorsSelectedItemCount: Int? = 0
        var isLoadedFromCache: Boolean? = null
        var sectionReplacementMessage: String? = null
        // With all bits set, every parameter starts as "use default". Bit 0 is activeEditors, bit
        // 1 is activeEditorsSelectedItemCount and bit 3 is sectionReplacementMessage, matching
        // their constructor positions.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so null replaces
                    // the default.
                    activeEditors = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    activeEditorsSelectedItemCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "activeEditorsSelectedItemCount",
                            "activeEditorsSelectedItemCount",
                            reader,
                        )
                    mask = mask and 0xfffffffd.toInt()
                }
                // isLoadedFromCache has no default, so it clears no bit, and its absence is caught
                // by missingProperty at construction.
                2 ->
                    isLoadedFromCache =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoadedFromCache", "isLoadedFromCache", reader)
                3 -> {
                    sectionReplacementMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three defaulted fields present, the mask is -1 with bits 0, 1 and 3 cleared,
        // which is 0xfffffff4. A payload lacking only sectionReplacementMessage leaves 0xfffffffc
        // and takes the reflective path instead.
        if (mask == 0xfffffff4.toInt()) {
            // All defaulted parameters were present, so the constructor can be called directly
            return ApiScreenLocalData(
                activeEditors = activeEditors,
                activeEditorsSelectedItemCount = activeEditorsSelectedItemCount as Int,
                isLoadedFromCache = isLoadedFromCache ?: throw Util.missingProperty("isLoadedFromCache", "isLoadedFromCache", reader),
                sectionReplacementMessage = sectionReplacementMessage,
            )
        }
        val localVarConstructor = constructorRef
        // The trailing mask and null fill the synthetic constructor's two extra parameters, whose
        // types follow the four real ones in the getDeclaredConstructor call.
        return if (localVarConstructor == null) {
            // Lazily fetch the constructor only if we need to for efficiency
            val localVarConstructor: Constructor<ApiScreenLocalData> =
                ApiScreenLocalData::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localVarConstructor.newInstance(
                activeEditors,
                activeEditorsSelectedItemCount,
                isLoadedFromCache ?: throw Util.missingProperty("isLoadedFromCache", "isLoadedFromCache", reader),
                sectionReplacementMessage,
                mask,
                null,
            )
        } else {
            localVarConstructor.newInstance(
                activeEditors,
                activeEditorsSelectedItemCount,
                isLoadedFromCache ?: throw Util.missingProperty("isLoadedFromCache", "isLoadedFromCache", reader),
                sectionReplacementMessage,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiScreenLocalData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it is null. Whether a null is then emitted or
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("activeEditors")
        nullableListOfStringAdapter.toJson(writer, value.activeEditors)
        writer.name("activeEditorsSelectedItemCount")
        intAdapter.toJson(writer, value.activeEditorsSelectedItemCount)
        writer.name("isLoadedFromCache")
        booleanAdapter.toJson(writer, value.isLoadedFromCache)
        writer.name("sectionReplacementMessage")
        nullableStringAdapter.toJson(writer, value.sectionReplacementMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiScreenLocalData)"
}
