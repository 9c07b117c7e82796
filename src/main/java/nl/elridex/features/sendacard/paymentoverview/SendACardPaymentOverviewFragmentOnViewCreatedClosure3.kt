/*
 * Drives the fragment's loader and error view from a request status, so the screen shows loading
 * and failure states as they arrive.
 */
package nl.elridex.features.sendacard.paymentoverview

import androidx.lifecycle.Observer
import nl.elridex.app.RequestStatus

class SendACardPaymentOverviewFragmentOnViewCreatedClosure3(private val fragment: SendACardPaymentOverviewFragment): Observer<RequestStatus<Boolean>> {

    override fun onChanged(status: RequestStatus<Boolean>) {
        // The loader is hidden first so that any state other than Loading leaves it hidden;
        // Loading turns it back on straight away.
        fragment.hideLoader()
        when (status) {
            is RequestStatus.Loading -> fragment.showLoader()
            is RequestStatus.Error -> fragment.errorViewHelper.showError(
                fragment.context,
                status.error,
                { fragment.viewModel.refreshOrderFromMemory() },
                { fragment.activity?.onBackPressed() }
            )
            else -> Unit
        }
    }
}
