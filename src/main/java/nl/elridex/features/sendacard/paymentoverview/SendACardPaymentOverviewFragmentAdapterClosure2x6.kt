/*
 * A function object that calls the fragment's handleNextClicked each time it is invoked.
 */
package nl.elridex.features.sendacard.paymentoverview

class SendACardPaymentOverviewFragmentAdapterClosure2x6(private val fragment: SendACardPaymentOverviewFragment) : () -> Unit {

    override fun invoke() {
        fragment.handleNextClicked()
    }
}
