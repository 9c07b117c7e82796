/*
 * Supplies the fixed log text for a failed shipment-widget load.
 */
package nl.elridex.services.services.dynamicui.domain

internal object DynamicUIUseCaseGetShipmentWidgetClosure3 : () -> String {
    override fun invoke(): String =
        "Failed to load shipment widget"
}
