/*
 * Handles the sealed success response by delegating to Moshi's polymorphic adapter, which picks
 * the subtype from the "type" field: "Empty" maps to ApiEmptyResponse and "Locations" to
 * ApiLocationsResponse. Each subtype's fields then go through the adapter Moshi finds for that
 * class.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ApiLocationSearchFormSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLocationSearchFormSuccessResponse>() {
    /**
     * The cast is needed because create returns an adapter of unknown type. A "type" label other
     * than the two registered ones makes reading fail.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiLocationSearchFormSuccessResponse> = PolymorphicJsonAdapterFactory.of(ApiLocationSearchFormSuccessResponse::class.java,
        "type")
    .withSubtype(ApiLocationSearchFormSuccessResponse.ApiEmptyResponse::class.java, "Empty")
    .withSubtype(ApiLocationSearchFormSuccessResponse.ApiLocationsResponse::class.java,
        "Locations").create(ApiLocationSearchFormSuccessResponse::class.java,
        emptySet(), moshi) as JsonAdapter<ApiLocationSearchFormSuccessResponse>

    public override fun fromJson(reader: JsonReader): ApiLocationSearchFormSuccessResponse? =
        this.runtimeAdapter.fromJson(reader)

    public override fun toJson(writer: JsonWriter, value: ApiLocationSearchFormSuccessResponse?) {
        this.runtimeAdapter.toJson(writer, value)
    }
}
