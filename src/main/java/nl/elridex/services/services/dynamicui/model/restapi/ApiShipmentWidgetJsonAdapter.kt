/*
 * Reads and writes any ApiShipmentWidget, letting the JSON "type" label pick one of three subtypes
 * through a single polymorphic adapter.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiShipmentWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<ApiShipmentWidget>() {

    /**
     * Labels "Empty", "Error" and "Shipment" map to their subtypes; with no fallback, an unknown
     * or absent label fails the read, and writes add the label.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter = PolymorphicJsonAdapterFactory
        .of(ApiShipmentWidget::class.java, "type")
        .withSubtype(ApiShipmentWidget.ApiEmpty::class.java, "Empty")
        .withSubtype(ApiShipmentWidget.ApiError::class.java, "Error")
        .withSubtype(ApiShipmentWidget.ApiShipment::class.java, "Shipment")
        .create(ApiShipmentWidget::class.java, setOf(), moshi) as JsonAdapter<ApiShipmentWidget>

    override fun fromJson(reader: JsonReader): ApiShipmentWidget? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, widget: ApiShipmentWidget?) = runtimeAdapter.toJson(writer, widget)
}
