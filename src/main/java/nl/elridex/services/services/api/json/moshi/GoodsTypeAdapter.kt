/*
 * Converts GoodsType to and from its API string form through GoodsType.fromApiValue and apiValue.
 */
package nl.elridex.services.services.api.json.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import nl.elridex.services.services.api.json.send.GoodsType

/**
 * A TypeAdapter for {@link GoodsType}.
 */
public class GoodsTypeAdapter : JsonAdapter<GoodsType>() {

    /**
     * Any JSON value that is not a string decodes as null, as does a string fromApiValue maps to
     * null.
     */
    override fun fromJson(reader: JsonReader): GoodsType? = reader
        .readJsonValue()
        ?.let { it as? String }
        ?.let(GoodsType::fromApiValue)

    override fun toJson(writer: JsonWriter, value: GoodsType?) {
        // When value or its apiValue is null nothing is written.
        value?.apiValue?.let { writer.value(it) }
    }
}
