/*
 * Converts ApiScreenLocalData to and from a four-field JSON object, handing each value to a nested
 * adapter that Moshi supplies when the adapter is built. fromJson reads fields in any order and
 * skips unknown names. It also records in a bit mask which fields that have defaults were present.
 * It then calls either the primary constructor or a reflective default-arguments constructor,
 * which is cached after the first lookup. toJson writes the four fields in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class ApiScreenLocalDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiScreenLocalData>() {
    /**
     * selectName returns the position of the matched name in this list, so the when-branches 0 to
     * 3 rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeEditors",
            "activeEditorsSelectedItemCount", "isLoadedFromCache", "sectionReplacementMessage")

    /**
     * The result is assigned without a null check, so a JSON null for activeEditors is kept as
     * null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "activeEditors")

    /**
     * The Int and Boolean adapters use primitive types, so a JSON null is rejected at their call
     * sites instead of being stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "activeEditorsSelectedItemCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isLoadedFromCache")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sectionReplacementMessage")

    @Volatile
    private var constructorRef: Constructor<ApiScreenLocalData>? = null

    public override fun fromJson(reader: JsonReader): ApiScreenLocalData {
        var activeEditors: List<String>? = null
        // Starts at 0 only because a primitive needs a value. If the key is absent, bit 1 stays
        // set and the synthetic constructor uses the declared default instead.
        var activeEditorsSelectedItemCount: Int = 0
        // Nullable here although the property is required, so that its absence can be detected
        // after the loop and reported by missingProperty.
        var isLoadedFromCache: Boolean? = null
        var sectionReplacementMessage: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activeEditors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null throws unexpectedNull with the reader's path rather
                    // than falling back to the default.
                    activeEditorsSelectedItemCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("activeEditorsSelectedItemCount",
                            "activeEditorsSelectedItemCount", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // isLoadedFromCache has no default, so this branch clears no mask bit. A null
                    // fails here, while a missing key fails only at construction.
                    isLoadedFromCache = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLoadedFromCache", "isLoadedFromCache", reader)

                }
                3 -> {
                    sectionReplacementMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed so the reader stays on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0, 1 and 3 track activeEditors, activeEditorsSelectedItemCount and
        // sectionReplacementMessage, and bit 2 is never cleared. With all three present, -1 with
        // bits 0, 1 and 3 cleared is 0xfffffff4. If only activeEditors is missing, the mask is
        // 0xfffffff5 and the else branch runs.
        if (mask0 == 0xfffffff4.toInt()) {
            // All defaulted parameters were present, so the primary constructor can be used.
            return ApiScreenLocalData(
                activeEditors,
                activeEditorsSelectedItemCount,
                isLoadedFromCache ?: throw Util.missingProperty("isLoadedFromCache",
                "isLoadedFromCache", reader),
                sectionReplacementMessage
            )
        } else {
            // Missing parameters fall back to their defaults through the synthetic constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiScreenLocalData> = this.constructorRef
                    ?: ApiScreenLocalData::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Set bits in the trailing mask make the constructor ignore the passed value and use
            // the default. The final null fills the marker parameter.
            return localConstructor.newInstance(
                activeEditors,
                activeEditorsSelectedItemCount,
                isLoadedFromCache ?: throw Util.missingProperty("isLoadedFromCache",
                "isLoadedFromCache", reader),
                sectionReplacementMessage,
                mask0,
                null
            )
        }
    }

    /**
     * The same nested adapters used for reading write the values, so the output round-trips
     * through fromJson.
     */
    public override fun toJson(writer: JsonWriter, `value`: ApiScreenLocalData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeEditors")
        nullableListOfStringAdapter.toJson(writer, `value`.activeEditors)
        writer.name("activeEditorsSelectedItemCount")
        intAdapter.toJson(writer, `value`.activeEditorsSelectedItemCount)
        writer.name("isLoadedFromCache")
        booleanAdapter.toJson(writer, `value`.isLoadedFromCache)
        writer.name("sectionReplacementMessage")
        nullableStringAdapter.toJson(writer, `value`.sectionReplacementMessage)
        writer.endObject()
    }

    /**
     * The 40 passed to buildString is only an initial capacity for the builder.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiScreenLocalData").append(')')
    }
}
