/*
 * Reads and writes ApiSection values through a polymorphic adapter keyed on the JSON "type" field.
 * Its labels "Error", "Grid", "List" and "Timeline" map to the four registered subclasses, and any
 * other label decodes to the ApiUnknownSection object.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSection>() {

    /**
     * The adapter is built once for each instance, and the cast turns the unchecked adapter from
     * create into the typed one.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiSection> =
        PolymorphicJsonAdapterFactory.of(ApiSection::class.java, "type")
            .withSubtype(ApiSection.ApiErrorSection::class.java, "Error")
            .withSubtype(ApiSection.ApiGridSection::class.java, "Grid")
            .withSubtype(ApiSection.ApiListSection::class.java, "List")
            .withSubtype(ApiSection.ApiTimeLineSection::class.java, "Timeline")
            .withDefaultValue(ApiSection.ApiUnknownSection)
            .create(ApiSection::class.java, emptySet(), moshi) as JsonAdapter<ApiSection>

    override fun fromJson(reader: JsonReader): ApiSection? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiSection?) =
        runtimeAdapter.toJson(writer, value)
}
