/*
 * A Dagger factory that supplies a MyMailConsentRepo by passing a PreferenceService to the
 * DataModule's provide method. The PreferenceService is fetched from its provider on each get
 * call. The static create method builds the factory from a module and a provider. The static
 * provide method performs the same module call without needing a factory instance, so both paths
 * share one null check.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.domain.repository.local.MyMailConsentRepo;
import nl.elridex.services.services.preferences.PreferenceService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideMyMailConsentRepositoryFactory implements Factory<MyMailConsentRepo> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DataModule_ProvideMyMailConsentRepositoryFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public MyMailConsentRepo get() {
    // Nothing is cached here, so each get call resolves a PreferenceService and asks the module
    // again.
    return provideMyMailConsentRepository(module, preferenceServiceProvider.get());
  }

  public static DataModule_ProvideMyMailConsentRepositoryFactory create(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new DataModule_ProvideMyMailConsentRepositoryFactory(module, preferenceServiceProvider);
  }

  public static MyMailConsentRepo provideMyMailConsentRepository(DataModule instance,
      PreferenceService preferenceService) {
    // Throws NullPointerException if the module method returns null, so a null repository never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMyMailConsentRepository(preferenceService));
  }
}
