/*
 * Produces a DynamicUIHeadersProvider by passing a CountrySelectionRepo and a
 * LanguageSelectionRepo to DataModule.provideHeadersProvider. The constructor only stores the
 * module and both providers. Each get call resolves the providers and delegates to the static
 * helper, which rejects a null result. The file upload, map and language factories in this package
 * each take a DynamicUIHeadersProvider as one of their inputs.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.repository.local.LanguageSelectionRepo;

public final class DataModule_ProvideHeadersProviderFactory implements Factory<DynamicUIHeadersProvider> {
  private final DataModule module;

  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

  public DataModule_ProvideHeadersProviderFactory(DataModule module,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    this.module = module;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
    this.languageSelectionRepoProvider = languageSelectionRepoProvider;
  }

  @Override
  public DynamicUIHeadersProvider get() {
    // Country is resolved before language, matching the parameter order of the module method.
    return provideHeadersProvider(module, countrySelectionRepoProvider.get(), languageSelectionRepoProvider.get());
  }

  public static DataModule_ProvideHeadersProviderFactory create(DataModule module,
      javax.inject.Provider<CountrySelectionRepo> countrySelectionRepoProvider,
      javax.inject.Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    // The javax.inject overload wraps both providers with Providers.asDaggerProvider and then uses
    // the same constructor as the other overload.
    return new DataModule_ProvideHeadersProviderFactory(module, Providers.asDaggerProvider(countrySelectionRepoProvider), Providers.asDaggerProvider(languageSelectionRepoProvider));
  }

  public static DataModule_ProvideHeadersProviderFactory create(DataModule module,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    return new DataModule_ProvideHeadersProviderFactory(module, countrySelectionRepoProvider, languageSelectionRepoProvider);
  }

  public static DynamicUIHeadersProvider provideHeadersProvider(DataModule instance,
      CountrySelectionRepo countrySelectionRepo, LanguageSelectionRepo languageSelectionRepo) {
    // A null from the module method triggers a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersProvider(countrySelectionRepo, languageSelectionRepo));
  }
}
