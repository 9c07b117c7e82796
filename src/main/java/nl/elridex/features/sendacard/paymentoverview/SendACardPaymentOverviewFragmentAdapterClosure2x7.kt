/*
 * A function object that calls the fragment's handleAddReceiverClicked each time it is invoked.
 */
package nl.elridex.features.sendacard.paymentoverview

class SendACardPaymentOverviewFragmentAdapterClosure2x7(private val fragment: SendACardPaymentOverviewFragment) : () -> Unit {

    override fun invoke() {
        fragment.handleAddReceiverClicked()
    }
}
