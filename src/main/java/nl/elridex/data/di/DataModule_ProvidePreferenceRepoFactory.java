/*
 * Produces a PreferenceRepo from DataModule.providePreferenceRepo and a PreferenceService. The
 * service is pulled from its provider inside get, not at construction, so it is only built once a
 * PreferenceRepo is asked for. The static helper can also be called directly with a module and a
 * ready service, and it throws NullPointerException if the module returns null.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.PreferenceRepo;

public final class DataModule_ProvidePreferenceRepoFactory implements Factory<PreferenceRepo> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DataModule_ProvidePreferenceRepoFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public PreferenceRepo get() {
    return providePreferenceRepo(module, preferenceServiceProvider.get());
  }

  public static DataModule_ProvidePreferenceRepoFactory create(DataModule module,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    // Providers.asDaggerProvider wraps the javax.inject provider so that this overload reuses the
    // constructor of the one below.
    return new DataModule_ProvidePreferenceRepoFactory(module, Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static DataModule_ProvidePreferenceRepoFactory create(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new DataModule_ProvidePreferenceRepoFactory(module, preferenceServiceProvider);
  }

  public static PreferenceRepo providePreferenceRepo(DataModule instance,
      PreferenceService preferenceService) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceRepo(preferenceService));
  }
}
