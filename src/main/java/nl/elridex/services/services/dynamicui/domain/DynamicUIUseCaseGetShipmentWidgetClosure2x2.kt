/*
 * Builds the log text for a failed network load of the shipment widget.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.services.services.dynamicui.model.restapi.ApiShipmentWidget

internal class DynamicUIUseCaseGetShipmentWidgetClosure2x2(
    private val response: NetworkResponse<ApiShipmentWidget, Unit>,
) : () -> String {
    /**
     * The string template includes the response through its toString().
     */
    override fun invoke(): String =
        "Failed to load shipment widget from network. Response:$response"
}
