/*
 * Exposes a CountrySelectionProvider built by ServicesModule.getCountrySelectionProvider from a
 * PreferenceService. get() resolves the preference service and delegates to the static method,
 * which calls the module and throws a NullPointerException if it yields null. Each get() repeats
 * both steps, since the class holds no result.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.user.country.CountrySelectionProvider;

public final class ServicesModule_GetCountrySelectionProviderFactory implements Factory<CountrySelectionProvider> {
  private final ServicesModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public ServicesModule_GetCountrySelectionProviderFactory(ServicesModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public CountrySelectionProvider get() {
    return getCountrySelectionProvider(module, preferenceServiceProvider.get());
  }

  public static ServicesModule_GetCountrySelectionProviderFactory create(
      ServicesModule module, Provider<PreferenceService> preferenceServiceProvider) {
    return new ServicesModule_GetCountrySelectionProviderFactory(module, preferenceServiceProvider);
  }

  /**
   * Static, so a caller that already holds a PreferenceService can get the provider without
   * building a factory; the module is passed explicitly in place of the stored field.
   */
  public static CountrySelectionProvider getCountrySelectionProvider(ServicesModule instance,
      PreferenceService preferenceService) {
    return Preconditions.checkNotNullFromProvides(instance.getCountrySelectionProvider(preferenceService));
  }
}
