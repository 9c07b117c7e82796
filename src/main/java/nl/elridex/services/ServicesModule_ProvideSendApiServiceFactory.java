/*
 * Supplies a SendApiService for Dagger, created by ServicesModule from a SendHttpApiService, the
 * authentication service and the shipments/orders cache. Construction, directly or through
 * create(), captures the module and three providers, and each get() resolves them in that order
 * and passes them to the static provide method. That method calls the module's
 * provideSendApiService and throws NullPointerException if the module returns null, so the graph
 * never hands out a null SendApiService from here.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.send.SendApiService;
import nl.elridex.services.services.send.SendHttpApiService;
import nl.elridex.services.services.store.ShipmentsOrdersCacheService;
import nl.elridex.services.services.auth.AuthenticationService;

@DaggerGenerated
public final class ServicesModule_ProvideSendApiServiceFactory implements Factory<SendApiService> {
    public final ServicesModule module;

    /**
     * Providers are stored instead of values so dependencies are fetched only when get() is
     * called, which lets this factory be built before their values are needed.
     */
    public final Provider<SendHttpApiService> sendHttpApiServiceProvider;

    public final Provider<AuthenticationService> authenticationServiceProvider;

    public final Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider;

    public ServicesModule_ProvideSendApiServiceFactory(ServicesModule module,
                                                       Provider<SendHttpApiService> sendHttpApiServiceProvider,
                                                       Provider<AuthenticationService> authenticationServiceProvider,
                                                       Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider) {
        this.module = module;
        this.sendHttpApiServiceProvider = sendHttpApiServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.shipmentsOrdersCacheServiceProvider = shipmentsOrdersCacheServiceProvider;
    }

    @Override
    public SendApiService get() {
        // A throwing provider stops the call before later providers or the module run; no instance
        // is kept between calls.
        return provideSendApiService(module, sendHttpApiServiceProvider.get(), authenticationServiceProvider.get(), shipmentsOrdersCacheServiceProvider.get());
    }

    public static ServicesModule_ProvideSendApiServiceFactory create(ServicesModule module,
                                                                     Provider<SendHttpApiService> sendHttpApiServiceProvider,
                                                                     Provider<AuthenticationService> authenticationServiceProvider,
                                                                     Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider) {
        return new ServicesModule_ProvideSendApiServiceFactory(module, sendHttpApiServiceProvider, authenticationServiceProvider, shipmentsOrdersCacheServiceProvider);
    }

    /**
     * Bypasses the providers for callers holding all three dependencies; the module's result is
     * still null-checked.
     */
    public static SendApiService provideSendApiService(ServicesModule instance,
                                                       SendHttpApiService sendHttpApiService,
                                                       AuthenticationService authenticationService,
                                                       ShipmentsOrdersCacheService shipmentsOrdersCacheService) {
        return Preconditions.checkNotNullFromProvides(instance.provideSendApiService(sendHttpApiService, authenticationService, shipmentsOrdersCacheService));
    }
}
