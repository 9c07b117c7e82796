/*
 * Produces a SelfieStampService for Dagger by handing a SelfieStampApiService to ServicesModule.
 * The constructor or create() stores the module and the API provider. get() resolves that provider
 * and calls the static provide method, which asks the module for the service and throws
 * NullPointerException on null.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.selfiestamp.SelfieStampApiService;
import nl.elridex.services.services.selfiestamp.SelfieStampService;

@DaggerGenerated
public final class ServicesModule_ProvideSelfieStampServiceFactory implements Factory<SelfieStampService> {
    public final ServicesModule module;

    public final Provider<SelfieStampApiService> selfieStampApiServiceProvider;

    public ServicesModule_ProvideSelfieStampServiceFactory(ServicesModule module,
                                                           Provider<SelfieStampApiService> selfieStampApiServiceProvider) {
        this.module = module;
        this.selfieStampApiServiceProvider = selfieStampApiServiceProvider;
    }

    @Override
    public SelfieStampService get() {
        // The API service is looked up on every call and nothing is cached here, so repeat calls
        // return whatever the module builds each time.
        return provideSelfieStampService(module, selfieStampApiServiceProvider.get());
    }

    public static ServicesModule_ProvideSelfieStampServiceFactory create(ServicesModule module,
                                                                         Provider<SelfieStampApiService> selfieStampApiServiceProvider) {
        return new ServicesModule_ProvideSelfieStampServiceFactory(module, selfieStampApiServiceProvider);
    }

    /**
     * Callable directly with an already resolved API service, under the same non-null rule.
     */
    public static SelfieStampService provideSelfieStampService(ServicesModule instance,
                                                               SelfieStampApiService selfieStampApiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideSelfieStampService(selfieStampApiService));
    }
}
