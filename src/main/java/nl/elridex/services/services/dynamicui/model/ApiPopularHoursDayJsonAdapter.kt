/*
 * Delegates reading and writing of ApiPopularHoursDay to a polymorphic adapter that chooses the
 * variant from the JSON "type" label: "Available" maps to ApiAvailableDay, "Empty" to ApiEmptyDay,
 * and any other label decodes to ApiUnknownDay rather than failing.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiPopularHoursDayJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPopularHoursDay>() {

    /**
     * The factory's create returns an adapter of unknown type, so the cast is needed; it holds
     * because the factory was built for ApiPopularHoursDay itself.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiPopularHoursDay> =
        PolymorphicJsonAdapterFactory.of(ApiPopularHoursDay::class.java, "type")
            .withSubtype(ApiPopularHoursDay.ApiAvailableDay::class.java, "Available")
            .withSubtype(ApiPopularHoursDay.ApiEmptyDay::class.java, "Empty")
            .withDefaultValue(ApiPopularHoursDay.ApiUnknownDay)
            .create(ApiPopularHoursDay::class.java, emptySet(), moshi) as JsonAdapter<ApiPopularHoursDay>

    override fun fromJson(reader: JsonReader): ApiPopularHoursDay? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiPopularHoursDay?) = runtimeAdapter.toJson(writer, value)
}
