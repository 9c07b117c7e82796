/*
 * A Dagger Factory for the sender form view model that holds the module and one Provider per
 * dependency. get resolves every provider and passes the values to the static provideViewModel,
 * which calls the module and rejects a null result. The dependency order differs from the receiver
 * form's factory: the order service comes second and the hand-off service fifth, so argument
 * positions cannot be copied between the two.
 */
package nl.elridex.features.sendacard.form.sender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.io.File;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.navigation.ModuleHandOffService;
import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.auth.AuthenticationService;

public final class SendACardSenderModule_ProvideViewModelFactory implements Factory<SendACardSenderFormViewModel> {
    private final SendACardSenderModule module;
    private final Provider<SendACardSenderFormFragment> fragmentProvider;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<SplitInstallLoader> splitInstallLoaderProvider;
    private final Provider<AuthenticationService> authenticationServiceProvider;
    private final Provider<ModuleHandOffService> moduleHandOffServiceProvider;
    /**
     * Source of the File handed to the module as its last argument.
     */
    private final Provider<File> cacheDirProvider;

    public SendACardSenderModule_ProvideViewModelFactory(SendACardSenderModule module, Provider<SendACardSenderFormFragment> fragmentProvider,
            Provider<OrderService> orderServiceProvider, Provider<SplitInstallLoader> splitInstallLoaderProvider,
            Provider<AuthenticationService> authenticationServiceProvider, Provider<ModuleHandOffService> moduleHandOffServiceProvider,
            Provider<File> cacheDirProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.splitInstallLoaderProvider = splitInstallLoaderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.moduleHandOffServiceProvider = moduleHandOffServiceProvider;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public SendACardSenderFormViewModel get() {
        // All six providers are resolved before the module is invoked, so a failing provider stops
        // construction before the module runs.
        return provideViewModel(module, fragmentProvider.get(), orderServiceProvider.get(), splitInstallLoaderProvider.get(),
            authenticationServiceProvider.get(), moduleHandOffServiceProvider.get(), cacheDirProvider.get());
    }

    public static SendACardSenderFormViewModel provideViewModel(SendACardSenderModule sendACardSenderModule, SendACardSenderFormFragment sendACardSenderFormFragment, OrderService orderService, SplitInstallLoader splitInstallLoader, AuthenticationService authenticationService, ModuleHandOffService moduleHandOffService, File file) {
        // Throws a NullPointerException if the module's provideViewModel returns null; otherwise
        // the result is cast to the sender view model type.
        return (SendACardSenderFormViewModel) Preconditions.checkNotNullFromProvides(sendACardSenderModule.provideViewModel(sendACardSenderFormFragment, orderService, splitInstallLoader, authenticationService, moduleHandOffService, file));
    }
}
