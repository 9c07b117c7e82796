/*
 * Supplies an AdvertisementConsentRepo by passing a PreferenceService from its provider to
 * DataModule.provideAdvertisementConsentRepository.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.AdvertisementConsentRepo;

@SuppressWarnings("unchecked")
public final class DataModule_ProvideAdvertisementConsentRepositoryFactory implements Factory<AdvertisementConsentRepo> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DataModule_ProvideAdvertisementConsentRepositoryFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public AdvertisementConsentRepo get() {
    // Every get() fetches the preference service again and calls the module again. Nothing is
    // cached here, so reuse depends on how this factory is wrapped.
    return provideAdvertisementConsentRepository(module, preferenceServiceProvider.get());
  }

  public static DataModule_ProvideAdvertisementConsentRepositoryFactory create(
      DataModule module, Provider<PreferenceService> preferenceServiceProvider) {
    return new DataModule_ProvideAdvertisementConsentRepositoryFactory(module, preferenceServiceProvider);
  }

  public static DataModule_ProvideAdvertisementConsentRepositoryFactory create(
      DataModule module, javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    // This overload accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider,
    // so it can be used alongside the Dagger-typed overload.
    return new DataModule_ProvideAdvertisementConsentRepositoryFactory(module, Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static AdvertisementConsentRepo provideAdvertisementConsentRepository(DataModule instance,
      PreferenceService preferenceService) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisementConsentRepository(preferenceService));
  }
}
