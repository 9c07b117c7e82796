package nl.elridex.features.sendacard.form.sender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.navigation.ModuleHandOffService;
import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.auth.AuthenticationService;

/**
 * Dagger factory for the sender form view model. Its parameter order differs from the receiver
 * factory's, so callers cannot reuse the receiver's argument order.
 */
public final class SendACardSenderModule_ProvideViewModelFactory implements Factory<SendACardSenderFormViewModel> {
    public static SendACardSenderFormViewModel provideViewModel(SendACardSenderModule sendACardSenderModule, SendACardSenderFormFragment sendACardSenderFormFragment, OrderService orderService, SplitInstallLoader splitInstallLoader, AuthenticationService authenticationService, ModuleHandOffService moduleHandOffService, File file) {
        // A null result from the module fails at once through checkNotNullFromProvides.
        return (SendACardSenderFormViewModel) Preconditions.checkNotNullFromProvides(sendACardSenderModule.provideViewModel(sendACardSenderFormFragment, orderService, splitInstallLoader, authenticationService, moduleHandOffService, file));
    }
}
