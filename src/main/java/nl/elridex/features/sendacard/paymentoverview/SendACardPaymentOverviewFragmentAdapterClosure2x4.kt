/*
 * Forwards each receiver it is given straight to the fragment's handleDeleteReceiver, so the
 * fragment's delete action can be passed around as a plain function value.
 */
package nl.elridex.features.sendacard.paymentoverview

import nl.elridex.services.services.api.json.externalproduct.CustomerInformation

class SendACardPaymentOverviewFragmentAdapterClosure2x4(private val fragment: SendACardPaymentOverviewFragment) : (CustomerInformation) -> Unit {

    override fun invoke(receiver: CustomerInformation) {
        fragment.handleDeleteReceiver(receiver)
    }
}
