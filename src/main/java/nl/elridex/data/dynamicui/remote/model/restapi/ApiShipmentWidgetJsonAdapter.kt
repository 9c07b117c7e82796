/*
 * Reads and writes any ApiShipmentWidget through a polymorphic adapter keyed on the "type"
 * property. For example, {"type":"Error","message":...} decodes as ApiError, and writing an
 * ApiError adds type Error.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiShipmentWidgetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiShipmentWidget>() {
    /**
     * No default subtype is registered, so reading fails on any type label other than Empty, Error
     * or Shipment.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiShipmentWidget> =
        PolymorphicJsonAdapterFactory.of(ApiShipmentWidget::class.java, "type")
            .withSubtype(ApiShipmentWidget.ApiEmpty::class.java, "Empty")
            .withSubtype(ApiShipmentWidget.ApiError::class.java, "Error")
            .withSubtype(ApiShipmentWidget.ApiShipment::class.java, "Shipment")
            .create(ApiShipmentWidget::class.java, emptySet(), moshi) as JsonAdapter<ApiShipmentWidget>

    override fun fromJson(reader: JsonReader): ApiShipmentWidget? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiShipmentWidget?) = runtimeAdapter.toJson(writer, value)
}
