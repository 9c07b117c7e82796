/*
 * Converts AkamaiRefreshSequenceData to and from a JSON object with the keys sequenceNumberCounter
 * and entries, handing each value to an adapter taken from the supplied Moshi. Reading records in
 * a bit mask which keys appeared. If both keys appeared it calls the constructor directly;
 * otherwise it calls a cached reflective constructor that lets Kotlin fill in default values.
 */
package nl.elridex.domain.repository.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AkamaiRefreshSequenceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AkamaiRefreshSequenceData>() {
    public override fun toString(): String = "GeneratedJsonAdapter(${"AkamaiRefreshSequenceData"})"

    /**
     * Indices 0 and 1 returned by selectName must stay in step with the when branches in fromJson,
     * so the order of these names matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sequenceNumberCounter", "entries")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "sequenceNumberCounter")

    private val listOfAkamaiRefreshSequenceDataEntryAdapter:
            JsonAdapter<List<AkamaiRefreshSequenceDataEntry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                AkamaiRefreshSequenceDataEntry::class.java), emptySet(), "entries")

    @Volatile
    private var constructorRef: Constructor<AkamaiRefreshSequenceData>? =
            null

    public override fun fromJson(reader: JsonReader): AkamaiRefreshSequenceData {
        var sequenceNumberCounter: Int? = null
        var entries: List<AkamaiRefreshSequenceDataEntry>? = null
        // Bit 0 is cleared when sequenceNumberCounter is read and bit 1 when entries is read; a
        // bit that is still set marks a parameter the defaults constructor should fill in.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sequenceNumberCounter = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    entries =
                            listOfAkamaiRefreshSequenceDataEntryAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("entries", "entries", reader)
                    mask0 = mask0 and (2).inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read, and the null check above
        // makes the non-null assertion hold. With only entries present, the mask is -1 and not 2,
        // which is -3, so the reflective path is taken.
        if (mask0 == (-4)) {
            // All parameters with defaults are set, invoke the constructor directly
            return AkamaiRefreshSequenceData(
                    sequenceNumberCounter,
                    entries!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AkamaiRefreshSequenceData> =
                    this.constructorRef ?:
                            AkamaiRefreshSequenceData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
                    sequenceNumberCounter,
                    entries,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AkamaiRefreshSequenceData?) {
        if (value_ == null) {
            // A null value is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sequenceNumberCounter")
        nullableIntAdapter.toJson(writer, value_.sequenceNumberCounter)
        writer.name("entries")
        listOfAkamaiRefreshSequenceDataEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
