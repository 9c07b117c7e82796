/*
 * Converts a RefreshTagEntry to and from a JSON object with the fields url, expiresAtEpoch and
 * tags. It uses one delegate adapter per field, each obtained from the Moshi instance at
 * construction. Reading fills nullable locals while scanning names in any order. It builds the
 * entry only after all three fields have been seen and none was null.
 */
package nl.elridex.services.services.dynamicui.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RefreshTagEntryJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTagEntry>() {
    /**
     * The order of these names fixes the index that selectName returns: 0 for url, 1 for
     * expiresAtEpoch and 2 for tags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "expiresAtEpoch",
        "tags",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "expiresAtEpoch",
    )

    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(
        Types.newParameterizedType(
            Set::class.java,
            String::class.java,
        ),
        emptySet(),
        "tags",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"RefreshTagEntry"})"

    override fun fromJson(reader: JsonReader): RefreshTagEntry {
        reader.beginObject()
        var url_: String? = null
        var expiresAtEpoch_: Long? = null
        var tags_: Set<String>? = null
        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped together with their value, so extra
            // JSON fields are ignored; a repeated field overwrites the earlier value.
            when (reader.selectName(options)) {

                0 -> {

                    // An explicit JSON null is rejected here rather than stored, because every
                    // property of the entry is non-null.
                    url_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(

                        "url", "url", reader

                    )

                }

                1 -> {

                    expiresAtEpoch_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(

                        "expiresAtEpoch", "expiresAtEpoch", reader

                    )

                }

                2 -> {

                    tags_ = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(

                        "tags", "tags", reader

                    )

                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object fails here; for example, {"url":"a","tags":[]} throws for
        // expiresAtEpoch.
        return RefreshTagEntry(
            url = url_ ?: throw Util.missingProperty("url", "url", reader),
            expiresAtEpoch =
                expiresAtEpoch_ ?: throw Util.missingProperty("expiresAtEpoch", "expiresAtEpoch",
                        reader),
            tags = tags_ ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTagEntry?) {
        if (value_ == null) {
            // A null entry cannot be written directly, so callers that need nulls must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("expiresAtEpoch")
        longAdapter.toJson(writer, value_.expiresAtEpoch)
        writer.name("tags")
        setOfStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
