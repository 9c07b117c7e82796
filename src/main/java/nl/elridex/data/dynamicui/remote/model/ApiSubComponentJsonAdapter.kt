/*
 * Wraps a PolymorphicJsonAdapterFactory adapter that is built once per instance. fromJson and
 * toJson both delegate to it: it reads the label under the type key and hands the object to the
 * subtype's own adapter from moshi.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The "type" field picks the sub component, named as its list item counterpart; an unknown or
 * missing type decodes to ApiUnknownSubComponent instead of failing.
 */
class ApiSubComponentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSubComponent>() {
    /**
     * The cast is unchecked because create returns a wildcard adapter. Labels are case-sensitive:
     * "Map" selects ApiMapSubComponent, while "map" or "Foo" yields the ApiUnknownSubComponent
     * object.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiSubComponent> = PolymorphicJsonAdapterFactory.of(ApiSubComponent::class.java,
        "type")
        .withSubtype(ApiSubComponent.ApiPhaseSubComponent::class.java, "Phase")
        .withSubtype(ApiSubComponent.ApiTextSubComponent::class.java, "Text")
        .withSubtype(ApiSubComponent.ApiButtonSubComponent::class.java, "Button")
        .withSubtype(ApiSubComponent.ApiBarcodeSubComponent::class.java, "Barcode")
        .withSubtype(ApiSubComponent.ApiFeedbackSubComponent::class.java, "Feedback")
        .withSubtype(ApiSubComponent.ApiMapSubComponent::class.java, "Map")
        .withSubtype(ApiSubComponent.ApiTimeframeSubComponent::class.java, "Timeframe")
        .withDefaultValue(ApiSubComponent.ApiUnknownSubComponent)
        .create(ApiSubComponent::class.java, emptySet(), moshi) as JsonAdapter<ApiSubComponent>

    override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

    /**
     * Writes the value's fields together with the type label registered for its subtype.
     */
    override fun toJson(writer: JsonWriter, value: ApiSubComponent?) =
        runtimeAdapter.toJson(writer, value)
}
