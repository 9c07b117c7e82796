/*
 * Reads and writes UnAvailableReason as a JSON object with two optional fields, so an absent key
 * or a JSON null leaves that field null instead of raising a missing-property error. Unknown keys
 * are skipped. Writing always emits both names in the same order, passing each value to its own
 * adapter.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnAvailableReasonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnAvailableReason>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unAvailableReasonText", "idinFlowAvailable")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unAvailableReasonText")

    /**
     * javaObjectType asks for the boxed Boolean, which is what lets a JSON null come back as null
     * rather than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "idinFlowAvailable")

    override fun fromJson(reader: JsonReader): UnAvailableReason {
        var unAvailableReasonText: String? = null
        var idinFlowAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options; otherwise it is the name's position
            // there, so branch 0 is the text and branch 1 the flag.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> unAvailableReasonText = nullableStringAdapter.fromJson(reader)
                1 -> idinFlowAvailable = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UnAvailableReason(
            unAvailableReasonText = unAvailableReasonText,
            idinFlowAvailable = idinFlowAvailable,
        )
    }

    override fun toJson(writer: JsonWriter, value: UnAvailableReason?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("unAvailableReasonText")
        nullableStringAdapter.toJson(writer, value.unAvailableReasonText)
        writer.name("idinFlowAvailable")
        nullableBooleanAdapter.toJson(writer, value.idinFlowAvailable)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the result: 21 for the prefix with its opening parenthesis, 17 for
     * UnAvailableReason and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UnAvailableReason").append(')')
    }
}
