/*
 * Supplies TermsAndConditionsRepo from a single PreferenceService dependency: get() resolves the
 * service and hands it to DataModule.provideTermsAndConditionsRepository, then returns the result
 * unchanged unless it is null.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.TermsAndConditionsRepo;

public final class DataModule_ProvideTermsAndConditionsRepositoryFactory implements Factory<TermsAndConditionsRepo> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DataModule_ProvideTermsAndConditionsRepositoryFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public TermsAndConditionsRepo get() {
    return provideTermsAndConditionsRepository(module, preferenceServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers; the provider is wrapped, so both create paths produce a
   * factory with the same kind of field.
   */
  public static DataModule_ProvideTermsAndConditionsRepositoryFactory create(
      DataModule module, javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    return new DataModule_ProvideTermsAndConditionsRepositoryFactory(module, Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static DataModule_ProvideTermsAndConditionsRepositoryFactory create(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new DataModule_ProvideTermsAndConditionsRepositoryFactory(module, preferenceServiceProvider);
  }

  public static TermsAndConditionsRepo provideTermsAndConditionsRepository(DataModule module,
      PreferenceService preferenceService) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(module.provideTermsAndConditionsRepository(preferenceService));
  }
}
