/*
 * Reads and writes ApiSectionFooter values by handing each call to a polymorphic adapter that
 * picks the concrete class from the JSON "type" field. A "type" of "Action" maps to
 * ApiActionSectionFooter, and any other label decodes to the ApiUnknownSectionFooter object
 * instead of failing.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiSectionFooterJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSectionFooter>() {

    /**
     * The cast is needed because create returns an adapter with an unchecked type, built once for
     * each instance of this adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiSectionFooter> =
        PolymorphicJsonAdapterFactory
            .of(ApiSectionFooter::class.java, "type")
            .withSubtype(
                ApiSectionFooter.ApiActionSectionFooter::class.java,
                "Action"
            )
            .withDefaultValue(
                ApiSectionFooter.ApiUnknownSectionFooter
            )
            .create(ApiSectionFooter::class.java, emptySet(), moshi) as JsonAdapter<ApiSectionFooter>

    override fun fromJson(reader: JsonReader): ApiSectionFooter? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiSectionFooter?) =
        runtimeAdapter.toJson(writer, value)
}
