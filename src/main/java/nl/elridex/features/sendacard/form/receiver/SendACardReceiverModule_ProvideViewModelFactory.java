package nl.elridex.features.sendacard.form.receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.navigation.ModuleHandOffService;
import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.auth.AuthenticationService;

/**
 * Dagger factory for the receiver form view model. It passes the arguments through to the module
 * in the module's own parameter order.
 */
public final class SendACardReceiverModule_ProvideViewModelFactory implements Factory<SendACardReceiverFormViewModel> {
    public static SendACardReceiverFormViewModel provideViewModel(SendACardReceiverModule sendACardReceiverModule, SendACardReceiverFormFragment sendACardReceiverFormFragment, SplitInstallLoader splitInstallLoader, ModuleHandOffService moduleHandOffService, OrderService orderService, AuthenticationService authenticationService, File file) {
        // checkNotNullFromProvides makes a null from the module fail here, not later where the
        // view model is used.
        return (SendACardReceiverFormViewModel) Preconditions.checkNotNullFromProvides(sendACardReceiverModule.provideViewModel(sendACardReceiverFormFragment, splitInstallLoader, moduleHandOffService, orderService, authenticationService, file));
    }
}
