/*
 * Reads and writes the sealed ApiAsset by the "type" field of each JSON object, choosing
 * ApiIconAsset for "Icon" and ApiImageAsset for "Image".
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Adapter for reading an [ApiAsset]
 */
class ApiAssetJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAsset>() {

    /**
     * The factory picks the subtype adapter from the "type" label; an unrecognized label decodes
     * as the ApiUnknownAsset object rather than throwing.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiAsset> =
        PolymorphicJsonAdapterFactory.of(ApiAsset::class.java, "type")
            .withSubtype(ApiAsset.ApiIconAsset::class.java, "Icon")
            .withSubtype(ApiAsset.ApiImageAsset::class.java, "Image")
            .withDefaultValue(ApiAsset.ApiUnknownAsset)
            .create(ApiAsset::class.java, emptySet(), moshi) as JsonAdapter<ApiAsset>

    override fun fromJson(reader: JsonReader): ApiAsset? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiAsset?) {
        runtimeAdapter.toJson(writer, value)
    }
}
