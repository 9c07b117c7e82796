/*
 * Returns a fixed failure message for sender profile filling when invoked.
 */
package nl.elridex.features.sendacard.paymentoverview

object SendACardPaymentOverviewViewModelLoginFillSenderClosure1x2 : () -> Any {
    override fun invoke(): Any = "Failed to fill in profile data for send a card."
}
