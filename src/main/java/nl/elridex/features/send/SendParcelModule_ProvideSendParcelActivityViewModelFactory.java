/*
 * Static provision method for the send-parcel activity view model. The module builds it from the
 * activity plus the send, order, split-install loading, module hand-off navigation and
 * authentication services.
 */
package nl.elridex.features.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.navigation.ModuleHandOffService;
import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.auth.AuthenticationService;

public abstract class SendParcelModule_ProvideSendParcelActivityViewModelFactory implements Factory<SendParcelActivityViewModel> {
    public static SendParcelActivityViewModel provideSendParcelActivityViewModel(SendParcelModule instance, SendParcelActivity activity, SendService sendService, OrderService orderService, SplitInstallLoader splitInstallLoader, ModuleHandOffService navigationService, AuthenticationService authenticationService) {
        // The navigationService parameter is the ModuleHandOffService instance, passed to the
        // module in fifth position.
        SendParcelActivityViewModel provideSendParcelActivityViewModel = instance.provideSendParcelActivityViewModel(activity, sendService, orderService, splitInstallLoader, navigationService, authenticationService);
        // checkNotNullFromProvides turns a null from the module into an exception, so injection
        // sites never see null.
        return Preconditions.checkNotNullFromProvides(provideSendParcelActivityViewModel);
    }
}
