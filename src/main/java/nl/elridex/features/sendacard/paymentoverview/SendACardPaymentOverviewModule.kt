/*
 * Creates the payment overview view model through a ViewModelProvider scoped to the fragment. The
 * factory runs only when the fragment has no stored instance, and later calls return that stored
 * instance.
 */
package nl.elridex.features.sendacard.paymentoverview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Named
import nl.elridex.features.order.OrderService
import nl.elridex.services.services.address.AddressService
import nl.elridex.services.services.api.SendACardApiService
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.user.UserService

class SendACardPaymentOverviewModule {

	fun provideViewModel(
		fragment: SendACardPaymentOverviewFragment,
		authenticationService: AuthenticationService,
		userService: UserService,
		sendACardApiService: SendACardApiService,
        orderService: OrderService,
		addressService: AddressService,
        @Named("sendACardFileDirectory") cacheDir: File
	): SendACardPaymentOverviewViewModel {
		return ViewModelProvider(fragment, object : ViewModelProvider.Factory {

			// The unchecked cast holds because the get call below asks only for this view model
			// class.
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				// This is null when there is no activity, no such extra, or an extra of another
				// type, and a null receiver is passed on as null.
				val receiverInfo = fragment.activity?.intent?.getSerializableExtra(
					"SEND_A_CARD_RECEIVER_INFO"
				) as? SendAddress

				return SendACardPaymentOverviewViewModel(
					authenticationService = authenticationService,
					userService = userService,
					sendACardApiService = sendACardApiService,
					context = fragment.requireContext(),
					addressService = addressService,
					addressRequestReceiver = receiverInfo?.let { CustomerInformation(it) },
                    orderService = orderService,
                    cacheDir = cacheDir
				) as T
			}
		}).get(SendACardPaymentOverviewViewModel::class.java)
	}
}
