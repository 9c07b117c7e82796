/*
 * Converts AkamaiRefreshSequenceDataEntry to and from a JSON object using Moshi. fromJson matches
 * each field name to an index in options, reads the value with the delegate adapter for its type,
 * and records in a bitmask which of the six defaulted properties were present. If all six were
 * present, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor,
 * looked up by reflection and cached, so that missing properties take their declared defaults.
 * toJson always writes the eleven properties in declaration order.
 */
package nl.elridex.domain.repository.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AkamaiRefreshSequenceDataEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AkamaiRefreshSequenceDataEntry>() {
    /**
     * The order of these names fixes the indices that selectName returns, and those indices must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sequenceNumber", "sessionId", "processId", "timeStamp", "timeStampEnd", "traceId", "refreshCompleted", "refreshSuccessful", "refreshError", "refreshTokenStart", "refreshTokenEnd")

    /**
     * Each delegate adapter is shared by every property of its type. The name argument only labels
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "sequenceNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sessionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "timeStampEnd")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "refreshCompleted")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "refreshSuccessful")

    /**
     * Cached across calls. If two threads race, both look up the same constructor, and either
     * result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AkamaiRefreshSequenceDataEntry>? = null

    override fun fromJson(reader: JsonReader): AkamaiRefreshSequenceDataEntry {
        var sequenceNumber: Int? = null
        var sessionId: String? = null
        var processId: String? = null
        var timeStamp: String? = null
        var timeStampEnd: String? = null
        var traceId: String? = null
        // Starts as false rather than null, so a missing refreshCompleted key never reaches
        // missingProperty.
        var refreshCompleted: Boolean? = false
        var refreshSuccessful: Boolean? = null
        var refreshError: String? = null
        var refreshTokenStart: String? = null
        var refreshTokenEnd: String? = null
        // All bits start set. Reading a defaulted property clears the bit at that property's
        // parameter position, for example bit 4 (0x10) for timeStampEnd, the fifth parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the name in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in stored JSON
                    // do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                // For a non-null property, an explicit JSON null fails at once. This is different
                // from a missing key, which fails later with missingProperty.
                0 -> sequenceNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sequenceNumber", "sequenceNumber", reader)
                1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId", "sessionId", reader)
                2 -> processId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "processId", "processId", reader)
                3 -> timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timeStamp", "timeStamp", reader)
                // An explicit null still clears the bit, so the read null is used instead of the
                // default.
                4 -> {
                    timeStampEnd = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    // A JSON null here throws even though the property has a default. Only an
                    // absent key falls back to false.
                    refreshCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refreshCompleted", "refreshCompleted", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    refreshSuccessful = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    refreshError = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> refreshTokenStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshTokenStart", "refreshTokenStart", reader)
                10 -> {
                    refreshTokenEnd = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present: call the primary constructor directly
        return if (mask == 0xfffffa0f.toInt()) {
            AkamaiRefreshSequenceDataEntry(
                sequenceNumber = sequenceNumber ?: throw Util.missingProperty("sequenceNumber",
                    "sequenceNumber", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId",
                    reader),
                processId = processId ?: throw Util.missingProperty("processId", "processId",
                    reader),
                timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp",
                    reader),
                timeStampEnd = timeStampEnd,
                traceId = traceId,
                refreshCompleted = refreshCompleted ?: throw
                Util.missingProperty("refreshCompleted", "refreshCompleted", reader),
                refreshSuccessful = refreshSuccessful,
                refreshError = refreshError,
                refreshTokenStart = refreshTokenStart ?: throw Util.missingProperty(
                    "refreshTokenStart", "refreshTokenStart", reader),
                refreshTokenEnd = refreshTokenEnd
            )
        } else {
            // The parameter list is the eleven property types followed by the int mask and the
            // marker. It must match the class's constructor exactly, or getDeclaredConstructor
            // throws.
            val localConstructor: Constructor<AkamaiRefreshSequenceDataEntry> =
                constructorRef ?: AkamaiRefreshSequenceDataEntry::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
            }
            // For every bit still set in mask, the defaults constructor ignores the value passed
            // for that parameter and applies the declared default instead.
            localConstructor.newInstance(
                sequenceNumber ?: throw Util.missingProperty("sequenceNumber", "sequenceNumber",
                    reader),
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                processId ?: throw Util.missingProperty("processId", "processId", reader),
                timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
                timeStampEnd,
                traceId,
                refreshCompleted,
                refreshSuccessful,
                refreshError,
                refreshTokenStart ?: throw Util.missingProperty("refreshTokenStart",
                    "refreshTokenStart", reader),
                refreshTokenEnd,
                mask,
                null
            )
        }
    }

    /**
     * The adapter itself refuses null. A caller that needs null support has to wrap it in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AkamaiRefreshSequenceDataEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order, the same order as in options. Nullable
        // properties are passed to their nullable adapters even when they hold null.
        writer.beginObject()
        writer.name("sequenceNumber")
        intAdapter.toJson(writer, value_.sequenceNumber)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("processId")
        stringAdapter.toJson(writer, value_.processId)
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("timeStampEnd")
        nullableStringAdapter.toJson(writer, value_.timeStampEnd)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)
        writer.name("refreshCompleted")
        booleanAdapter.toJson(writer, value_.refreshCompleted)
        writer.name("refreshSuccessful")
        nullableBooleanAdapter.toJson(writer, value_.refreshSuccessful)
        writer.name("refreshError")
        nullableStringAdapter.toJson(writer, value_.refreshError)
        writer.name("refreshTokenStart")
        stringAdapter.toJson(writer, value_.refreshTokenStart)
        writer.name("refreshTokenEnd")
        nullableStringAdapter.toJson(writer, value_.refreshTokenEnd)
        writer.endObject()
    }

    /**
     * The capacity of 52 is only the StringBuilder's starting size and does not limit the output.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AkamaiRefreshSequenceDataEntry")
            .append(')')
    }
}
