/*
 * Builds the TrackingConsentRepo binding from a PreferenceService and a CountrySelectionRepo.
 * get() resolves both providers and passes them to DataModule.provideTrackingConsentRepo, and the
 * result is checked for null before it is returned. Because CountrySelectionRepo is injected too,
 * the same component must be able to resolve that binding before this repo can be built.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.repository.local.TrackingConsentRepo;

public final class DataModule_ProvideTrackingConsentRepoFactory implements Factory<TrackingConsentRepo> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  /**
   * The providers are only stored here and are not called until get(), so constructing the factory
   * never creates a dependency.
   */
  public DataModule_ProvideTrackingConsentRepoFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
  }

  @Override
  public TrackingConsentRepo get() {
    // No result is cached: two get() calls run the module method twice.
    return provideTrackingConsentRepo(module, preferenceServiceProvider.get(), countrySelectionRepoProvider.get());
  }

  public static DataModule_ProvideTrackingConsentRepoFactory create(DataModule module,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider,
      javax.inject.Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    return new DataModule_ProvideTrackingConsentRepoFactory(module, Providers.asDaggerProvider(preferenceServiceProvider), Providers.asDaggerProvider(countrySelectionRepoProvider));
  }

  public static DataModule_ProvideTrackingConsentRepoFactory create(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    return new DataModule_ProvideTrackingConsentRepoFactory(module, preferenceServiceProvider, countrySelectionRepoProvider);
  }

  public static TrackingConsentRepo provideTrackingConsentRepo(DataModule module,
      PreferenceService preferenceService, CountrySelectionRepo countrySelectionRepo) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTrackingConsentRepo(preferenceService, countrySelectionRepo));
  }
}
