/*
 * Lazily supplies the fixed log message for an error during loadingStateHidden.
 */
package nl.elridex.features.shipment

object AbstractShipmentOverviewFragmentLoadingStateHiddenClosure : () -> String {
    override fun invoke(): String = "Error during loadingStateHidden"
}
