/*
 * Converts section footers to and from JSON by delegating to a Moshi polymorphic adapter that
 * picks the subtype from the "type" field. A "type" of "Action" decodes as ApiActionSectionFooter,
 * and any other label decodes to the ApiUnknownSectionFooter object.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class ApiSectionFooterJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSectionFooter>() {
    private val runtimeAdapter: JsonAdapter<ApiSectionFooter> = PolymorphicJsonAdapterFactory.of(
        ApiSectionFooter::class.java,
        "type"
    ).withSubtype(ApiSectionFooter.ApiActionSectionFooter::class.java, "Action")
        .withDefaultValue(ApiSectionFooter.ApiUnknownSectionFooter).create(ApiSectionFooter::class.java, emptySet(),
        moshi) as JsonAdapter<ApiSectionFooter>

    override fun fromJson(reader: JsonReader): ApiSectionFooter? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiSectionFooter?) {
        // Writing uses the adapter registered for the value's runtime class and adds the "type"
        // label to the output.
        runtimeAdapter.toJson(writer, value)
    }
}
