/*
 * Reads and writes ApiGridItem through a polymorphic delegate keyed on the JSON "type" field.
 * "Letter" and "PromotionCard" map to their subclasses, and any other label decodes to
 * ApiUnknownGridItem rather than failing.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiGridItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGridItem>() {

    /**
     * The factory's create returns an untyped adapter, hence the cast. The empty annotation set
     * requests the plain ApiGridItem adapter. The delegate is built once, when this adapter is
     * constructed.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiGridItem> = PolymorphicJsonAdapterFactory.of(ApiGridItem::class.java, "type")
        .withSubtype(ApiGridItem.ApiLetterGridItem::class.java, "Letter")
        .withSubtype(ApiGridItem.ApiPromotionCardGridItem::class.java, "PromotionCard")
        .withDefaultValue(ApiGridItem.ApiUnknownGridItem)
        .create(ApiGridItem::class.java, emptySet(), moshi) as JsonAdapter<ApiGridItem>

    /**
     * All parsing, including the unknown-type fallback, happens in the delegate.
     */
    override fun fromJson(reader: JsonReader): ApiGridItem? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, item: ApiGridItem?) {
        return runtimeAdapter.toJson(writer, item)
    }
}
