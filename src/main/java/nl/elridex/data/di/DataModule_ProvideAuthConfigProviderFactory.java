/*
 * Supplies an AuthConfigProvider built by DataModule from a PreferenceService and a
 * CountrySelectionRepo. Both inputs come from providers that are queried on every get(). The
 * static create overloads accept either Dagger or javax.inject providers.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.auth.utils.AuthConfigProvider;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.CountrySelectionRepo;

@SuppressWarnings("unchecked")
public final class DataModule_ProvideAuthConfigProviderFactory implements Factory<AuthConfigProvider> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  public DataModule_ProvideAuthConfigProviderFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
  }

  @Override
  public AuthConfigProvider get() {
    // Preferences are resolved before the country repo, matching the module method's parameter
    // order. No result is kept between calls.
    return provideAuthConfigProvider(module, preferenceServiceProvider.get(), countrySelectionRepoProvider.get());
  }

  public static DataModule_ProvideAuthConfigProviderFactory create(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    return new DataModule_ProvideAuthConfigProviderFactory(module, preferenceServiceProvider, countrySelectionRepoProvider);
  }

  public static DataModule_ProvideAuthConfigProviderFactory create(DataModule module,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider,
      javax.inject.Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    // Each javax.inject.Provider is wrapped with asDaggerProvider, and the two are kept in the
    // same order the constructor expects.
    return new DataModule_ProvideAuthConfigProviderFactory(module, Providers.asDaggerProvider(preferenceServiceProvider), Providers.asDaggerProvider(countrySelectionRepoProvider));
  }

  public static AuthConfigProvider provideAuthConfigProvider(DataModule instance,
      PreferenceService preferenceService, CountrySelectionRepo countrySelectionRepo) {
    // A null return from the module method becomes an exception here, which guarantees get() gives
    // a non-null config provider.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthConfigProvider(preferenceService, countrySelectionRepo));
  }
}
