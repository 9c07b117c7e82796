/*
 * Passes the checked state it receives to the fragment's acceptTerms unchanged, as a Boolean
 * callback.
 */
package nl.elridex.features.sendacard.paymentoverview

class SendACardPaymentOverviewFragmentAdapterClosure2x8(private val fragment: SendACardPaymentOverviewFragment) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        fragment.acceptTerms(isChecked)
    }
}
