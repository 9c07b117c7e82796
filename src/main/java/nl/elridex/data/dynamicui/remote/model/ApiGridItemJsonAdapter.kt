/*
 * Decodes and encodes ApiGridItem by reading its "type" field and passing the object to the
 * matching subtype adapter from the supplied Moshi instance. The delegate is built once, at
 * construction, and both directions reuse it.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiGridItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiGridItem>() {
    // Unknown "type" values fall back to ApiUnknownGridItem
    private val runtimeAdapter: JsonAdapter<ApiGridItem> = PolymorphicJsonAdapterFactory.of(ApiGridItem::class.java, "type")
        .withSubtype(ApiGridItem.ApiLetterGridItem::class.java, "Letter")
        .withSubtype(ApiGridItem.ApiPromotionCardGridItem::class.java, "PromotionCard")
        .withDefaultValue(ApiGridItem.ApiUnknownGridItem)
        .create(ApiGridItem::class.java, emptySet(), moshi) as JsonAdapter<ApiGridItem>

    override fun fromJson(reader: JsonReader): ApiGridItem? = runtimeAdapter.fromJson(reader)

    /**
     * Writes the subtype's fields together with its registered "type" label, so the output uses
     * the same labels that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, item: ApiGridItem?) {
        runtimeAdapter.toJson(writer, item)
    }
}
