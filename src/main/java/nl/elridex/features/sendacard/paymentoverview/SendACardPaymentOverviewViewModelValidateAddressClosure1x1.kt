/*
 * Returns a fixed address validation failure message when invoked.
 */
package nl.elridex.features.sendacard.paymentoverview

object SendACardPaymentOverviewViewModelValidateAddressClosure1x1 : () -> Any {
    override fun invoke(): Any = "Could not validate address"
}
