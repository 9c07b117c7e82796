/*
 * Returns the same fixed failure message each time it is invoked.
 */
package nl.elridex.features.shipment.list

object ShipmentCellSetViewModelClosure2x1 : () -> String {
    override fun invoke(): String = "Geocoding failed."
}
