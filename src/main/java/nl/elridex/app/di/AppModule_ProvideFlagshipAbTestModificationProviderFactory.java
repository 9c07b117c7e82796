/*
 * Creates the A/B test modification provider from the flagship service and country selection by
 * delegating to AppModule. get() resolves both Providers on each call and passes the results to
 * the static method, which enforces a non-null result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.flagship.FlagshipService;
import nl.elridex.app.flagship.abtest.FlagshipAbTestModificationProvider;
import nl.elridex.services.services.user.country.CountrySelectionProvider;

public final class AppModule_ProvideFlagshipAbTestModificationProviderFactory implements Factory<FlagshipAbTestModificationProvider> {
  private final AppModule module;

  /**
   * Held as Providers, so neither collaborator is resolved until get() runs.
   */
  private final Provider<FlagshipService> flagshipServiceProvider;

  private final Provider<CountrySelectionProvider> countrySelectionProvider;

  public AppModule_ProvideFlagshipAbTestModificationProviderFactory(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider,
      Provider<CountrySelectionProvider> countrySelectionProvider) {
    this.module = module;
    this.flagshipServiceProvider = flagshipServiceProvider;
    this.countrySelectionProvider = countrySelectionProvider;
  }

  @Override
  public FlagshipAbTestModificationProvider get() {
    // The flagship service is requested before country selection. Each call repeats both lookups
    // and the module call, so instance sharing depends on the providers and the module.
    return provideFlagshipAbTestModificationProvider(module, flagshipServiceProvider.get(), countrySelectionProvider.get());
  }

  public static AppModule_ProvideFlagshipAbTestModificationProviderFactory create(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider,
      Provider<CountrySelectionProvider> countrySelectionProvider) {
    return new AppModule_ProvideFlagshipAbTestModificationProviderFactory(module, flagshipServiceProvider, countrySelectionProvider);
  }

  public static FlagshipAbTestModificationProvider provideFlagshipAbTestModificationProvider(
      AppModule instance, FlagshipService flagshipService,
      CountrySelectionProvider countrySelectionProvider) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlagshipAbTestModificationProvider(flagshipService, countrySelectionProvider));
  }
}
