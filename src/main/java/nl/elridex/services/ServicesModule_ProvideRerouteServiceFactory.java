/*
 * Supplies a RerouteService for Dagger, built by ServicesModule from authentication, the reroute
 * API client, a Moshi instance and the shipments/orders cache. The constructor and create() store
 * the module and one provider per dependency. get() resolves the four providers and passes them to
 * the static provide method, which calls the module and throws NullPointerException when it
 * returns null.
 */
package nl.elridex.services;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.reroute.RerouteApiService;
import nl.elridex.services.services.reroute.RerouteService;
import nl.elridex.services.services.store.ShipmentsOrdersCacheService;
import nl.elridex.services.services.auth.AuthenticationService;

@DaggerGenerated
public final class ServicesModule_ProvideRerouteServiceFactory implements Factory<RerouteService> {
    public final ServicesModule module;

    public final Provider<AuthenticationService> authenticationServiceProvider;

    public final Provider<RerouteApiService> apiServiceProvider;

    /**
     * The Moshi JSON instance comes from the graph's binding, like the service dependencies, and
     * is resolved only when get() runs.
     */
    public final Provider<Moshi> moshiProvider;

    public final Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider;

    public ServicesModule_ProvideRerouteServiceFactory(ServicesModule module,
                                                       Provider<AuthenticationService> authenticationServiceProvider,
                                                       Provider<RerouteApiService> apiServiceProvider,
                                                       Provider<Moshi> moshiProvider,
                                                       Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider) {
        this.module = module;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.moshiProvider = moshiProvider;
        this.shipmentsOrdersCacheServiceProvider = shipmentsOrdersCacheServiceProvider;
    }

    @Override
    public RerouteService get() {
        // Evaluation order is authentication, API client, Moshi, cache, matching the module
        // method's parameters. A provider that throws prevents the later ones and the module call.
        // No result is kept, so each call reaches the module again.
        return provideRerouteService(module, authenticationServiceProvider.get(), apiServiceProvider.get(), moshiProvider.get(), shipmentsOrdersCacheServiceProvider.get());
    }

    /**
     * Performs no checks; a null module or provider fails only later, inside get() or the provide
     * method.
     */
    public static ServicesModule_ProvideRerouteServiceFactory create(ServicesModule module,
                                                                     Provider<AuthenticationService> authenticationServiceProvider,
                                                                     Provider<RerouteApiService> apiServiceProvider,
                                                                     Provider<Moshi> moshiProvider,
                                                                     Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider) {
        return new ServicesModule_ProvideRerouteServiceFactory(module, authenticationServiceProvider, apiServiceProvider, moshiProvider, shipmentsOrdersCacheServiceProvider);
    }

    /**
     * Direct path for callers that already hold all four values, with the same null check on the
     * module's result.
     */
    public static RerouteService provideRerouteService(ServicesModule instance,
                                                       AuthenticationService authenticationService,
                                                       RerouteApiService apiService,
                                                       Moshi moshi,
                                                       ShipmentsOrdersCacheService shipmentsOrdersCacheService) {
        return Preconditions.checkNotNullFromProvides(instance.provideRerouteService(authenticationService, apiService, moshi, shipmentsOrdersCacheService));
    }
}
