/*
 * Produces an IDinUseCase for Dagger from an AuthenticationService and an IDinApiService through
 * ServicesModule. The module and both providers are captured at construction. get() resolves them
 * fresh and hands them to the static provide method, which calls the module and turns a null
 * return into a NullPointerException.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.IDinApiService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.user.IDinUseCase;

@DaggerGenerated
public final class ServicesModule_ProvideIDinUseCaseFactory implements Factory<IDinUseCase> {
    public final ServicesModule module;

    public final Provider<AuthenticationService> authenticationServiceProvider;

    public final Provider<IDinApiService> iDinApiServiceProvider;

    public ServicesModule_ProvideIDinUseCaseFactory(ServicesModule module,
                                                    Provider<AuthenticationService> authenticationServiceProvider,
                                                    Provider<IDinApiService> iDinApiServiceProvider) {
        this.module = module;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.iDinApiServiceProvider = iDinApiServiceProvider;
    }

    @Override
    public IDinUseCase get() {
        // The authentication service is resolved before the API service, in the module method's
        // parameter order. A failure in either provider stops the call before the module runs.
        return provideIDinUseCase(module, authenticationServiceProvider.get(), iDinApiServiceProvider.get());
    }

    public static ServicesModule_ProvideIDinUseCaseFactory create(ServicesModule module,
                                                                  Provider<AuthenticationService> authenticationServiceProvider,
                                                                  Provider<IDinApiService> iDinApiServiceProvider) {
        return new ServicesModule_ProvideIDinUseCaseFactory(module, authenticationServiceProvider, iDinApiServiceProvider);
    }

    /**
     * Static entry point for callers that already hold resolved dependencies; the same null check
     * applies as on the get() path.
     */
    public static IDinUseCase provideIDinUseCase(ServicesModule instance,
                                                 AuthenticationService authenticationService,
                                                 IDinApiService iDinApiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideIDinUseCase(authenticationService, iDinApiService));
    }
}
