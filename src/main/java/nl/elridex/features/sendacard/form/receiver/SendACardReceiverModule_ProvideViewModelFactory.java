/*
 * A Dagger Factory that builds the receiver form view model on demand. It holds the module and one
 * Provider for each dependency. get pulls a value from every provider and hands them to the static
 * provideViewModel, which delegates to the module's own provideViewModel. Callers that already
 * hold the dependencies can use the static method and skip the providers.
 */
package nl.elridex.features.sendacard.form.receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.io.File;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.navigation.ModuleHandOffService;
import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.auth.AuthenticationService;

public final class SendACardReceiverModule_ProvideViewModelFactory implements Factory<SendACardReceiverFormViewModel> {
    private final SendACardReceiverModule module;
    private final Provider<SendACardReceiverFormFragment> fragmentProvider;
    private final Provider<SplitInstallLoader> splitInstallLoaderProvider;
    private final Provider<ModuleHandOffService> moduleHandOffServiceProvider;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<AuthenticationService> authenticationServiceProvider;
    /**
     * Supplies the cache directory File, which is passed to the module last.
     */
    private final Provider<File> cacheDirProvider;

    public SendACardReceiverModule_ProvideViewModelFactory(SendACardReceiverModule module, Provider<SendACardReceiverFormFragment> fragmentProvider,
            Provider<SplitInstallLoader> splitInstallLoaderProvider, Provider<ModuleHandOffService> moduleHandOffServiceProvider,
            Provider<OrderService> orderServiceProvider, Provider<AuthenticationService> authenticationServiceProvider,
            Provider<File> cacheDirProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.splitInstallLoaderProvider = splitInstallLoaderProvider;
        this.moduleHandOffServiceProvider = moduleHandOffServiceProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public SendACardReceiverFormViewModel get() {
        // Each call to get queries all six providers again and calls the module once.
        return provideViewModel(module, fragmentProvider.get(), splitInstallLoaderProvider.get(), moduleHandOffServiceProvider.get(),
            orderServiceProvider.get(), authenticationServiceProvider.get(), cacheDirProvider.get());
    }

    public static SendACardReceiverFormViewModel provideViewModel(SendACardReceiverModule sendACardReceiverModule, SendACardReceiverFormFragment sendACardReceiverFormFragment, SplitInstallLoader splitInstallLoader, ModuleHandOffService moduleHandOffService, OrderService orderService, AuthenticationService authenticationService, File file) {
        // Arguments keep the module method's order: fragment, split install loader, hand-off
        // service, order service, authentication service, cache dir. checkNotNullFromProvides
        // throws a NullPointerException if the module returns null, so a null view model never
        // reaches the caller.
        return (SendACardReceiverFormViewModel) Preconditions.checkNotNullFromProvides(sendACardReceiverModule.provideViewModel(sendACardReceiverFormFragment, splitInstallLoader, moduleHandOffService, orderService, authenticationService, file));
    }
}
