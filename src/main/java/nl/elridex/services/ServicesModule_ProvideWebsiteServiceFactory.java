/*
 * Supplies a WebsiteService for Dagger by passing an AuthenticationService and a UserApiService to
 * ServicesModule. The module and both providers are captured at construction. get() resolves
 * authentication first, then the user API, and forwards both to the static provide method, which
 * calls the module and throws NullPointerException on a null return.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.api.UserApiService;
import nl.elridex.services.services.auth.AuthenticationService;

@DaggerGenerated
public final class ServicesModule_ProvideWebsiteServiceFactory implements Factory<WebsiteService> {
    public final ServicesModule module;

    public final Provider<AuthenticationService> authenticationServiceProvider;

    public final Provider<UserApiService> userApiServiceProvider;

    public ServicesModule_ProvideWebsiteServiceFactory(ServicesModule module,
                                                       Provider<AuthenticationService> authenticationServiceProvider,
                                                       Provider<UserApiService> userApiServiceProvider) {
        this.module = module;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.userApiServiceProvider = userApiServiceProvider;
    }

    @Override
    public WebsiteService get() {
        // Nothing is cached in this factory: every call resolves both providers again and asks the
        // module for a service.
        return provideWebsiteService(module, authenticationServiceProvider.get(), userApiServiceProvider.get());
    }

    /**
     * Same as the constructor and equally unchecked; a null module or provider only fails once
     * get() runs.
     */
    public static ServicesModule_ProvideWebsiteServiceFactory create(ServicesModule module,
                                                                     Provider<AuthenticationService> authenticationServiceProvider,
                                                                     Provider<UserApiService> userApiServiceProvider) {
        return new ServicesModule_ProvideWebsiteServiceFactory(module, authenticationServiceProvider, userApiServiceProvider);
    }

    /**
     * Direct route when both dependencies are already resolved, with the same null check.
     */
    public static WebsiteService provideWebsiteService(ServicesModule instance,
                                                       AuthenticationService authenticationService,
                                                       UserApiService userApiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideWebsiteService(authenticationService, userApiService));
    }
}
