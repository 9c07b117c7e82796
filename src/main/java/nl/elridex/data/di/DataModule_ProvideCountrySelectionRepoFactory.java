package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.CountrySelectionRepo;

public final class DataModule_ProvideCountrySelectionRepoFactory implements Factory<CountrySelectionRepo> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DataModule_ProvideCountrySelectionRepoFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public CountrySelectionRepo get() {
    // Resolution is deferred to this call, so constructing the factory never touches the
    // PreferenceService provider.
    return provideCountrySelectionRepo(module, preferenceServiceProvider.get());
  }

  public static DataModule_ProvideCountrySelectionRepoFactory create(DataModule module,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    // Adapts the javax.inject.Provider to the constructor's dagger.internal.Provider parameter;
    // the second create overload needs no such wrap.
    return new DataModule_ProvideCountrySelectionRepoFactory(module, Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static DataModule_ProvideCountrySelectionRepoFactory create(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new DataModule_ProvideCountrySelectionRepoFactory(module, preferenceServiceProvider);
  }

  public static CountrySelectionRepo provideCountrySelectionRepo(DataModule instance,
      PreferenceService preferenceService) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCountrySelectionRepo(preferenceService));
  }
}
