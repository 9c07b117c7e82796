/*
 * Converts AkamaiRefreshSequenceData to and from a JSON object with a sequenceNumberCounter and an
 * entries list, whose elements go through whatever adapter Moshi supplies for
 * AkamaiRefreshSequenceDataEntry. fromJson records in a bit mask which of the two fields appeared
 * and uses the plain constructor only when both did. Otherwise it passes the mask to a
 * reflectively found defaults constructor cached in constructorRef.
 */
package nl.elridex.services.services.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AkamaiRefreshSequenceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AkamaiRefreshSequenceData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sequenceNumberCounter",
        "entries",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "sequenceNumberCounter",
    )

    /**
     * Built for the parameterized type MutableList<AkamaiRefreshSequenceDataEntry> so that Moshi
     * resolves an element adapter for the entry type.
     */
    private val listOfAkamaiRefreshSequenceDataEntryAdapter: JsonAdapter<List<AkamaiRefreshSequenceDataEntry>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                AkamaiRefreshSequenceDataEntry::class.java,
            ),
            emptySet(),
            "entries",
        )

    @Volatile
    private var constructorRef: Constructor<AkamaiRefreshSequenceData>? = null

    override fun fromJson(reader: JsonReader): AkamaiRefreshSequenceData {
        var sequenceNumberCounter: Int? = null
        var entries: List<AkamaiRefreshSequenceDataEntry>? = null
        // Bit 0 marks sequenceNumberCounter and bit 1 marks entries; both start set and each is
        // cleared when its field is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sequenceNumberCounter = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    entries = listOfAkamaiRefreshSequenceDataEntryAdapter.fromJson(reader)
                    if (entries == null) {
                        // An explicit null list is rejected; omitting entries instead leaves its
                        // bit set, so the default is used.
                        throw Util.unexpectedNull("entries", "entries", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both fields were present; for {"entries":
        // []} only bit 0 stays set, mask0 is 0xfffffffd and the reflective constructor supplies
        // the counter's default.
        return if (mask0 == 0xfffffffc.toInt()) {
            AkamaiRefreshSequenceData(
                sequenceNumberCounter = sequenceNumberCounter,
                entries = entries!!,
            )
        } else {
            val localConstructor: Constructor<AkamaiRefreshSequenceData> = this.constructorRef
                ?: AkamaiRefreshSequenceData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // entries can be null here only when it was absent, in which case its mask bit tells
            // the constructor to ignore the passed value.
            localConstructor.newInstance(
                sequenceNumberCounter,
                entries,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, data: AkamaiRefreshSequenceData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sequenceNumberCounter")
        nullableIntAdapter.toJson(writer, data.sequenceNumberCounter)

        writer.name("entries")
        listOfAkamaiRefreshSequenceDataEntryAdapter.toJson(writer, data.entries)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 characters for the prefix, 25 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AkamaiRefreshSequenceData")
            .append(')')
    }
}
