/*
 * Converts a RefreshTagEntryList to and from a JSON object holding a single entries array. Each
 * element is handled by the Set<RefreshTagEntry> adapter that Moshi resolves at construction.
 */
package nl.elridex.services.services.dynamicui.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RefreshTagEntryListJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTagEntryList>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entries",
    )

    /**
     * Because the target is a Set, elements that are equal as data classes collapse into one entry
     * when read.
     */
    private val setOfRefreshTagEntryAdapter: JsonAdapter<Set<RefreshTagEntry>> = moshi.adapter(
        Types.newParameterizedType(
            Set::class.java,
            RefreshTagEntry::class.java,
        ),
        emptySet(),
        "entries",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"RefreshTagEntryList"})"

    override fun fromJson(reader: JsonReader): RefreshTagEntryList {
        reader.beginObject()
        var entries_: Set<RefreshTagEntry>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {

                    // An explicit null for entries throws, while an empty array yields an empty
                    // set.
                    entries_ = setOfRefreshTagEntryAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("entries", "entries",
                            reader)

                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without entries, such as {}, throws a missing-property error instead of
        // yielding an empty list.
        return RefreshTagEntryList(
            entries =
                entries_ ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTagEntryList?) {
        if (value_ == null) {
            // Writing null requires wrapping this adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entries")
        setOfRefreshTagEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
