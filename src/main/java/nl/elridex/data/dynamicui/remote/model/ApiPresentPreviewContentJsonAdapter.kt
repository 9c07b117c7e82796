/*
 * Hands JSON conversion of ApiPresentPreviewContent to a polymorphic adapter that is built once at
 * construction and picks the subtype from the "type" field. Both directions forward straight to
 * that adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiPresentPreviewContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPresentPreviewContent>() {

    /**
     * The "FlipCard" and "OpenCloseCard" labels map to the two card classes. Any other label, for
     * example "Carousel", decodes to ApiUnknownPreviewContentApi instead of failing. The cast is
     * needed because create returns an adapter whose type is not known.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter = PolymorphicJsonAdapterFactory.of(ApiPresentPreviewContent::class.java, "type")
        .withSubtype(ApiPresentPreviewContent.ApiFlipCardContent::class.java, "FlipCard")
        .withSubtype(ApiPresentPreviewContent.ApiOpenCloseCardContent::class.java, "OpenCloseCard")
        .withDefaultValue(ApiPresentPreviewContent.ApiUnknownPreviewContentApi)
        .create(ApiPresentPreviewContent::class.java, emptySet(), moshi) as JsonAdapter<ApiPresentPreviewContent>

    override fun fromJson(reader: JsonReader): ApiPresentPreviewContent? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiPresentPreviewContent?) {
        runtimeAdapter.toJson(writer, value)
    }
}
