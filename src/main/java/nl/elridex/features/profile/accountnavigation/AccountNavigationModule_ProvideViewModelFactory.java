/*
 * Produces an AccountNavigationViewModel from six dependencies: the fragment, MyMailService,
 * AuthenticationService, UserService, UnreadService and SplitInstallLoader. The constructor only
 * stores the module and six Providers, and nothing is resolved until get(). Each get() asks every
 * provider for a value in declaration order and hands the values to the static provideViewModel.
 * That method forwards them to the module and refuses a null result.
 */
package nl.elridex.features.profile.accountnavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.features.mymail.MyMailService;
import nl.elridex.services.services.unread.UnreadService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.user.UserService;

public final class AccountNavigationModule_ProvideViewModelFactory implements Factory<AccountNavigationViewModel> {
    /**
     * The module that performs the construction; every get() call reuses it.
     */
    private final AccountNavigationModule module;

    /**
     * Providers are held instead of values, so each get() resolves instances at call time. Whether
     * a call returns the same instance again depends on each provider's own scoping.
     */
    private final Provider<AccountNavigationFragment> fragmentProvider;

    private final Provider<MyMailService> myMailServiceProvider;

    private final Provider<AuthenticationService> authenticationServiceProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<UnreadService> unreadServiceProvider;

    private final Provider<SplitInstallLoader> splitInstallLoaderProvider;

    public AccountNavigationModule_ProvideViewModelFactory(AccountNavigationModule module, Provider<AccountNavigationFragment> fragmentProvider,
            Provider<MyMailService> myMailServiceProvider, Provider<AuthenticationService> authenticationServiceProvider,
            Provider<UserService> userServiceProvider, Provider<UnreadService> unreadServiceProvider,
            Provider<SplitInstallLoader> splitInstallLoaderProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.myMailServiceProvider = myMailServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.unreadServiceProvider = unreadServiceProvider;
        this.splitInstallLoaderProvider = splitInstallLoaderProvider;
    }

    @Override
    public AccountNavigationViewModel get() {
        // Calls all six providers on every invocation. If any provider throws, construction stops
        // before the module is reached.
        return provideViewModel(module, fragmentProvider.get(), myMailServiceProvider.get(), authenticationServiceProvider.get(),
                userServiceProvider.get(), unreadServiceProvider.get(), splitInstallLoaderProvider.get());
    }

    /**
     * Static, so a caller that already holds resolved dependencies can build the view model
     * without a factory instance.
     */
    public static AccountNavigationViewModel provideViewModel(AccountNavigationModule instance, AccountNavigationFragment fragment,
            MyMailService myMailService, AuthenticationService authenticationService, UserService userService,
            UnreadService unreadService, SplitInstallLoader splitInstallLoader) {
        AccountNavigationViewModel provided = instance.provideViewModel(fragment, myMailService,
                authenticationService, userService, unreadService, splitInstallLoader);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
