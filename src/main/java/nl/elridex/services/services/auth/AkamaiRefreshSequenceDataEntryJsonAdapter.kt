/*
 * Converts AkamaiRefreshSequenceDataEntry objects to and from JSON objects with eleven named
 * fields, using Moshi adapters for Int, String and Boolean values that are built once, when the
 * adapter is constructed. fromJson reads the fields in any order into locals. It rejects explicit
 * nulls for non-nullable fields and records in a bit mask which defaultable fields were present.
 * When all of those fields were present, it calls the constructor directly. Otherwise it calls a
 * constructor found by reflection and cached in constructorRef, passing the mask so that the
 * omitted fields get their defaults. toJson writes every field back in one fixed order.
 */
package nl.elridex.services.services.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AkamaiRefreshSequenceDataEntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AkamaiRefreshSequenceDataEntry>() {
    /**
     * The position of each name is the index that selectName returns, so the branches in fromJson
     * depend on this order; reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sequenceNumber",
        "sessionId",
        "processId",
        "timeStamp",
        "timeStampEnd",
        "traceId",
        "refreshCompleted",
        "refreshSuccessful",
        "refreshError",
        "refreshTokenStart",
        "refreshTokenEnd",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "sequenceNumber",
    )

    /**
     * Shared by all four non-null String fields (sessionId, processId, timeStamp,
     * refreshTokenStart), not only the one named here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sessionId",
    )

    /**
     * Shared by the four String fields that may hold null: timeStampEnd, traceId, refreshError and
     * refreshTokenEnd.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "timeStampEnd",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "refreshCompleted",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "refreshSuccessful",
    )

    @Volatile
    private var constructorRef: Constructor<AkamaiRefreshSequenceDataEntry>? = null

    override fun fromJson(reader: JsonReader): AkamaiRefreshSequenceDataEntry {
        var sequenceNumber: Int? = null
        var sessionId: String? = null
        var processId: String? = null
        var timeStamp: String? = null
        var timeStampEnd: String? = null
        var traceId: String? = null
        var refreshCompleted: Boolean? = false
        var refreshSuccessful: Boolean? = null
        var refreshError: String? = null
        var refreshTokenStart: String? = null
        var refreshTokenEnd: String? = null
        // Starts with all 32 bits set; each defaultable field found in the JSON clears its bit,
        // where bit n stands for constructor parameter n, so timeStampEnd, parameter 4, clears
        // 0x10.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A name listed in options maps to its index there; unknown names give -1.
            when (reader.selectName(options)) {
                0 -> {
                    sequenceNumber = intAdapter.fromJson(reader)
                    if (sequenceNumber == null) {
                        // A field that is present but null and may not be null fails here, naming
                        // the field, instead of failing later at construction.
                        throw Util.unexpectedNull("sequenceNumber", "sequenceNumber", reader)
                    }
                }
                1 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }
                2 -> {
                    processId = stringAdapter.fromJson(reader)
                    if (processId == null) {
                        throw Util.unexpectedNull("processId", "processId", reader)
                    }
                }
                3 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                }
                4 -> {
                    timeStampEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    refreshCompleted = booleanAdapter.fromJson(reader)
                    if (refreshCompleted == null) {
                        throw Util.unexpectedNull("refreshCompleted", "refreshCompleted", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    refreshSuccessful = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    refreshError = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // refreshTokenStart clears no mask bit: it has no default, so its absence is
                    // caught by missingProperty below instead.
                    refreshTokenStart = stringAdapter.fromJson(reader)
                    if (refreshTokenStart == null) {
                        throw Util.unexpectedNull("refreshTokenStart", "refreshTokenStart", reader)
                    }
                }
                10 -> {
                    refreshTokenEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Skips both the name and its value, so unrecognised fields, including nested
                    // objects, are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffa0f is -1 with bits 4 to 8 and bit 10 cleared (0xf0 | 0x100 | 0x400 = 0x5f0),
        // meaning all six defaultable fields were present, which also guarantees refreshCompleted
        // was read and null-checked; if the JSON omits only traceId, bit 0x20 stays set, mask0
        // becomes 0xfffffa2f and the reflective branch runs.
        return if (mask0 == 0xfffffa0f.toInt()) {
            AkamaiRefreshSequenceDataEntry(
                sequenceNumber = sequenceNumber ?: throw Util.missingProperty(
                    "sequenceNumber",
                    "sequenceNumber",
                    reader,
                ),
                sessionId = sessionId ?: throw Util.missingProperty(
                    "sessionId",
                    "sessionId",
                    reader,
                ),
                processId = processId ?: throw Util.missingProperty(
                    "processId",
                    "processId",
                    reader,
                ),
                timeStamp = timeStamp ?: throw Util.missingProperty(
                    "timeStamp",
                    "timeStamp",
                    reader,
                ),
                timeStampEnd = timeStampEnd,
                traceId = traceId,
                refreshCompleted = refreshCompleted!!,
                refreshSuccessful = refreshSuccessful,
                refreshError = refreshError,
                refreshTokenStart = refreshTokenStart ?: throw Util.missingProperty(
                    "refreshTokenStart",
                    "refreshTokenStart",
                    reader,
                ),
                refreshTokenEnd = refreshTokenEnd,
            )
        } else {
            // Looks up Kotlin's synthetic defaults constructor: the eleven property types in
            // order, then the Int mask and the DefaultConstructorMarker; if the listed types do
            // not match the class's constructor, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<AkamaiRefreshSequenceDataEntry> =
                this.constructorRef
                    ?: AkamaiRefreshSequenceDataEntry::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Required fields are still checked for absence here, because the mask only covers
            // defaultable ones; for each parameter whose bit is still set, the constructor ignores
            // the passed value and uses the default.
            localConstructor.newInstance(
                sequenceNumber ?: throw Util.missingProperty(
                    "sequenceNumber",
                    "sequenceNumber",
                    reader,
                ),
                sessionId ?: throw Util.missingProperty(
                    "sessionId",
                    "sessionId",
                    reader,
                ),
                processId ?: throw Util.missingProperty(
                    "processId",
                    "processId",
                    reader,
                ),
                timeStamp ?: throw Util.missingProperty(
                    "timeStamp",
                    "timeStamp",
                    reader,
                ),
                timeStampEnd,
                traceId,
                refreshCompleted,
                refreshSuccessful,
                refreshError,
                refreshTokenStart ?: throw Util.missingProperty(
                    "refreshTokenStart",
                    "refreshTokenStart",
                    reader,
                ),
                refreshTokenEnd,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    /**
     * Writes all eleven fields in a fixed order, each through the same adapter that reads it; a
     * null entry is rejected, so callers that need null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, entry: AkamaiRefreshSequenceDataEntry?) {
        if (entry == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sequenceNumber")
        intAdapter.toJson(writer, entry.sequenceNumber)

        writer.name("sessionId")
        stringAdapter.toJson(writer, entry.sessionId)

        writer.name("processId")
        stringAdapter.toJson(writer, entry.processId)

        writer.name("timeStamp")
        stringAdapter.toJson(writer, entry.timeStamp)

        writer.name("timeStampEnd")
        nullableStringAdapter.toJson(writer, entry.timeStampEnd)

        writer.name("traceId")
        nullableStringAdapter.toJson(writer, entry.traceId)

        writer.name("refreshCompleted")
        booleanAdapter.toJson(writer, entry.refreshCompleted)

        writer.name("refreshSuccessful")
        nullableBooleanAdapter.toJson(writer, entry.refreshSuccessful)

        writer.name("refreshError")
        nullableStringAdapter.toJson(writer, entry.refreshError)

        writer.name("refreshTokenStart")
        stringAdapter.toJson(writer, entry.refreshTokenStart)

        writer.name("refreshTokenEnd")
        nullableStringAdapter.toJson(writer, entry.refreshTokenEnd)
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact length: 21 characters for the prefix, 30 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AkamaiRefreshSequenceDataEntry").append(')')
    }
}
