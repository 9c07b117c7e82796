/*
 * Delegates all reading and writing of ApiNavigationButton to one polymorphic adapter, which picks
 * the subtype from the JSON "type" value: "Auto", "Dismiss" or "Pop".
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiNavigationButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiNavigationButton>() {
    /**
     * When reading, a "type" value that matches no label yields ApiUnknownNavigationButton instead
     * of failing; the cast is needed because create returns an untyped adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiNavigationButton> = PolymorphicJsonAdapterFactory
        .of(ApiNavigationButton::class.java, "type")
        .withSubtype(ApiNavigationButton.ApiAuto::class.java, "Auto")
        .withSubtype(ApiNavigationButton.ApiDismiss::class.java, "Dismiss")
        .withSubtype(ApiNavigationButton.ApiPop::class.java, "Pop")
        .withDefaultValue(ApiNavigationButton.ApiUnknownNavigationButton)
        .create(ApiNavigationButton::class.java, emptySet(), moshi) as JsonAdapter<ApiNavigationButton>

    override fun fromJson(reader: JsonReader): ApiNavigationButton? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiNavigationButton?) {
        runtimeAdapter.toJson(writer, value)
    }
}
