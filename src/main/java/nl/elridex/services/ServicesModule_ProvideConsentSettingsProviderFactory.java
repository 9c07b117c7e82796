/*
 * Builds a ConsentSettingsProvider from a PreferenceService and a CountrySelectionProvider through
 * ServicesModule.provideConsentSettingsProvider. get() resolves both providers, then hands them
 * with the module to the static method. That method calls the module and throws a
 * NullPointerException on a null result. Nothing is stored between calls.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.user.consent.ConsentSettingsProvider;
import nl.elridex.services.services.user.country.CountrySelectionProvider;

public final class ServicesModule_ProvideConsentSettingsProviderFactory implements Factory<ConsentSettingsProvider> {
  private final ServicesModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  /**
   * Despite its name, this field is a Provider of CountrySelectionProvider, not the selection
   * provider itself; call get() on it to obtain one.
   */
  private final Provider<CountrySelectionProvider> countrySelectionProvider;

  public ServicesModule_ProvideConsentSettingsProviderFactory(ServicesModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<CountrySelectionProvider> countrySelectionProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.countrySelectionProvider = countrySelectionProvider;
  }

  @Override
  public ConsentSettingsProvider get() {
    // Java evaluates arguments left to right, so the PreferenceService is resolved before the
    // CountrySelectionProvider; if resolving the first one throws, the second is never requested.
    return provideConsentSettingsProvider(module, preferenceServiceProvider.get(), countrySelectionProvider.get());
  }

  public static ServicesModule_ProvideConsentSettingsProviderFactory create(
      ServicesModule module, Provider<PreferenceService> preferenceServiceProvider,
      Provider<CountrySelectionProvider> countrySelectionProvider) {
    return new ServicesModule_ProvideConsentSettingsProviderFactory(module, preferenceServiceProvider, countrySelectionProvider);
  }

  public static ConsentSettingsProvider provideConsentSettingsProvider(
      ServicesModule instance, PreferenceService preferenceService,
      CountrySelectionProvider countrySelectionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentSettingsProvider(preferenceService, countrySelectionProvider));
  }
}
