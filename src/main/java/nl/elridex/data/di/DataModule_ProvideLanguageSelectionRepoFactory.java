/*
 * Yields the LanguageSelectionRepo that DataModule.provideLanguageSelectionRepo builds from a
 * CountrySelectionRepo. On each get call the country repo is looked up from its provider and
 * passed through the static helper, which throws if the module returns null. The headers provider
 * factory in this package takes both of these selection repos as inputs.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.repository.local.LanguageSelectionRepo;

public final class DataModule_ProvideLanguageSelectionRepoFactory implements Factory<LanguageSelectionRepo> {
  private final DataModule module;

  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  public DataModule_ProvideLanguageSelectionRepoFactory(DataModule module,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    this.module = module;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
  }

  @Override
  public LanguageSelectionRepo get() {
    return provideLanguageSelectionRepo(module, countrySelectionRepoProvider.get());
  }

  public static DataModule_ProvideLanguageSelectionRepoFactory create(DataModule module,
      javax.inject.Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider before it reaches the
    // constructor shared with the other create overload.
    return new DataModule_ProvideLanguageSelectionRepoFactory(module, Providers.asDaggerProvider(countrySelectionRepoProvider));
  }

  public static DataModule_ProvideLanguageSelectionRepoFactory create(DataModule module,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider) {
    return new DataModule_ProvideLanguageSelectionRepoFactory(module, countrySelectionRepoProvider);
  }

  public static LanguageSelectionRepo provideLanguageSelectionRepo(DataModule instance,
      CountrySelectionRepo countrySelectionRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageSelectionRepo(countrySelectionRepo));
  }
}
