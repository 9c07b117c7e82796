/*
 * Decodes and encodes any ApiNavigationButton by reading its "type" label and handing the object
 * to the adapter Moshi holds for the matching subtype.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiNavigationButtonJsonAdapter(
    moshi: Moshi
): JsonAdapter<ApiNavigationButton>() {

    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter = PolymorphicJsonAdapterFactory.of(ApiNavigationButton::class.java, "type")
        .withSubtype(ApiNavigationButton.ApiAuto::class.java, "Auto")
        .withSubtype(ApiNavigationButton.ApiDismiss::class.java, "Dismiss")
        .withSubtype(ApiNavigationButton.ApiPop::class.java, "Pop")
        .withDefaultValue(ApiNavigationButton.ApiUnknownNavigationButton)
        .create(ApiNavigationButton::class.java, emptySet(), moshi) as JsonAdapter<ApiNavigationButton>

    override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiNavigationButton?) = runtimeAdapter.toJson(writer, value)
}
