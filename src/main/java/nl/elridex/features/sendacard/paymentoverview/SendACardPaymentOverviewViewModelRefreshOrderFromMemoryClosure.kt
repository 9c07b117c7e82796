/*
 * Refreshes the in-memory order inside a request tracked by the view model's loading status. It
 * fills a missing sender from the logged-in profile, loads delivery dates once and defaults to the
 * earliest one, and marks a single incomplete receiver as loading while its address is validated.
 * Each step changes a local copy of the order, which is saved once at the end.
 */
package nl.elridex.features.sendacard.paymentoverview

import kotlinx.coroutines.CoroutineScope
import nl.elridex.features.order.model.SendACardCustomerInformation
import nl.elridex.features.order.model.SendACardCustomerInformationState
import retrofit2.Response

class SendACardPaymentOverviewViewModelRefreshOrderFromMemoryClosure(
    private val viewModel: SendACardPaymentOverviewViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launchSimpleRequest(viewModel.loadingStatus) {
            var order = viewModel.orderModel.value

            // Fill sender if needed
            if (viewModel.isUserLoggedIn() && order?.sender?.hasMissingInformation() == true) {
                val senderInformation = viewModel.getLoggedInSender()
                if (senderInformation != null) {
                    order = order?.copy(sender = senderInformation)
                }
            }

            // Dates are fetched only once, so a non-empty cache skips both the request and the
            // default date.
            if (viewModel.deliveryDates.isEmpty()) {
                val response = viewModel.sendACardApiService.getDeliveryDates()
                // Retrofit gives a null body on failure, so the cache stays empty and the next
                // refresh tries again.
                viewModel.deliveryDates = response.body().orEmpty()

                // Set the earliest delivery date as default if not set
                val deliveryDateToSet = if (response.isSuccessful && viewModel.orderModel.value?.deliveryDate == null) {
                    viewModel.deliveryDates.minByOrNull { it.deliveryDate }
                } else {
                    null
                }

                if (deliveryDateToSet != null) {
                    order = order?.copy(deliveryDate = deliveryDateToSet)
                }
            }

            // Fill customer information state if needed
            if (order?.receivers?.size == 1 && order?.receivers?.firstOrNull()?.customerInformation?.hasMissingInformation() == true) {
                val addressRequestReceiver = viewModel.addressRequestReceiver
                if (addressRequestReceiver != null) {
                    order = order?.copy(
                        receivers = listOf(SendACardCustomerInformation(addressRequestReceiver, SendACardCustomerInformationState.Loading)),
                    )
                    viewModel.validateAddress(addressRequestReceiver)
                }
            }

            // The order is saved even when no step changed it.
            viewModel.saveOrder(order)
            // This always reports success, even when the delivery dates call failed.
            Response.success(true)
        }
    }
}
