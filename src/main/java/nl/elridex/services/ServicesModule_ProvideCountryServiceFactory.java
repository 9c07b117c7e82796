/*
 * Builds a CountryService for Dagger by passing a CountryApiService and a PreferenceService to
 * ServicesModule. The constructor, or the create() shortcut, stores the module and the two
 * dependency providers. Each get() call resolves both providers at that moment and passes the
 * results to the static provide method, which asks the module for the service and rejects null.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.countries.CountryApiService;
import nl.elridex.services.services.countries.CountryService;
import nl.elridex.services.services.preferences.PreferenceService;

@DaggerGenerated
public final class ServicesModule_ProvideCountryServiceFactory implements Factory<CountryService> {
    public final ServicesModule module;

    public final Provider<CountryApiService> countryApiServiceProvider;

    public final Provider<PreferenceService> preferenceServiceProvider;

    public ServicesModule_ProvideCountryServiceFactory(ServicesModule module,
                                                       Provider<CountryApiService> countryApiServiceProvider,
                                                       Provider<PreferenceService> preferenceServiceProvider) {
        this.module = module;
        this.countryApiServiceProvider = countryApiServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    @Override
    public CountryService get() {
        // Providers are resolved left to right, country API first, so if either get() throws, the
        // module is never called. This factory keeps no instance, so each repeated call reaches
        // the module again.
        return provideCountryService(module, countryApiServiceProvider.get(), preferenceServiceProvider.get());
    }

    public static ServicesModule_ProvideCountryServiceFactory create(ServicesModule module,
                                                                     Provider<CountryApiService> countryApiServiceProvider,
                                                                     Provider<PreferenceService> preferenceServiceProvider) {
        return new ServicesModule_ProvideCountryServiceFactory(module, countryApiServiceProvider, preferenceServiceProvider);
    }

    /**
     * Callers that already hold both dependencies can use this directly and skip the providers.
     */
    public static CountryService provideCountryService(ServicesModule instance,
                                                       CountryApiService countryApiService,
                                                       PreferenceService preferenceService) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountryService(countryApiService, preferenceService));
    }
}
