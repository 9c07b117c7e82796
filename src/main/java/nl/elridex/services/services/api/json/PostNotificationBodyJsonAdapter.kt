/*
 * Converts PostNotificationBody to and from a JSON object whose only key, excludedIds, holds an
 * array of longs read through a Set<Long> adapter. Unlike the other models here, this field is
 * required. fromJson throws when the key is absent or when its value is JSON null, and toJson
 * always writes the key.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostNotificationBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostNotificationBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("excludedIds")

    /**
     * A parameterized Set with the boxed Long type lets Moshi choose its collection adapter for an
     * array of numbers.
     */
    private val setOfLongAdapter: JsonAdapter<Set<Long>> = moshi.adapter<Set<Long>>(Types.newParameterizedType(Set::class.java,
        Long::class.javaObjectType), emptySet(), "excludedIds")

    override fun toString(): String = "GeneratedJsonAdapter(PostNotificationBody)" 

    override fun fromJson(reader: JsonReader): PostNotificationBody {
        var excludedIds: Set<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here with unexpectedNull, which is a separate error
                    // from the missingProperty raised after the loop when the key never appeared.
                    excludedIds = setOfLongAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("excludedIds", "excludedIds", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostNotificationBody(
            excludedIds = excludedIds ?: throw Util.missingProperty("excludedIds", "excludedIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostNotificationBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("excludedIds")
        setOfLongAdapter.toJson(writer, value_.excludedIds)
        writer.endObject()
    }
}
