/*
 * A function object that calls the fragment's openDatePicker each time it is invoked.
 */
package nl.elridex.features.sendacard.paymentoverview

class SendACardPaymentOverviewFragmentAdapterClosure2x5(private val fragment: SendACardPaymentOverviewFragment) : () -> Unit {

    override fun invoke() {
        fragment.openDatePicker()
    }
}
