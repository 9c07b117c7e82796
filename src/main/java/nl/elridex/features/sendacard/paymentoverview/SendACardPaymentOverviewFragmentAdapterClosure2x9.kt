/*
 * A function object that calls the fragment's handleShowTerms each time it is invoked.
 */
package nl.elridex.features.sendacard.paymentoverview

class SendACardPaymentOverviewFragmentAdapterClosure2x9(private val fragment: SendACardPaymentOverviewFragment) : () -> Unit {

    override fun invoke() {
        fragment.handleShowTerms()
    }
}
