/*
 * Static step that obtains the payment overview view model from its module, passing the fragment,
 * the authentication, user, send-a-card API, order and address services, and a cache File.
 */
package nl.elridex.features.sendacard.paymentoverview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.address.AddressService;
import nl.elridex.services.services.api.SendACardApiService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.user.UserService;

public abstract class SendACardPaymentOverviewModule_ProvideViewModelFactory implements Factory<SendACardPaymentOverviewViewModel> {
    public static SendACardPaymentOverviewViewModel provideViewModel(SendACardPaymentOverviewModule sendACardPaymentOverviewModule, SendACardPaymentOverviewFragment sendACardPaymentOverviewFragment, AuthenticationService authenticationService, UserService userService, SendACardApiService sendACardApiService, OrderService orderService, AddressService addressService, File file) {
        // The module's result goes through checkNotNullFromProvides, so a null view model surfaces
        // here as a NullPointerException rather than later in the fragment.
        return (SendACardPaymentOverviewViewModel) Preconditions.checkNotNullFromProvides(sendACardPaymentOverviewModule.provideViewModel(sendACardPaymentOverviewFragment, authenticationService, userService, sendACardApiService, orderService, addressService, file));
    }
}
