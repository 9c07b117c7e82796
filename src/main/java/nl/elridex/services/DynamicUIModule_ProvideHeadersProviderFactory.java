/*
 * Supplies DynamicUIHeadersProvider instances through Dagger's Factory contract. Each get()
 * resolves a CountrySelectionProvider, passes it with the module to the static
 * provideHeadersProvider, and returns the module's result after a non-null check.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIHeadersProvider;
import nl.elridex.services.services.user.country.CountrySelectionProvider;

public final class DynamicUIModule_ProvideHeadersProviderFactory implements Factory<DynamicUIHeadersProvider> {
  private final DynamicUIModule module;

  private final Provider<CountrySelectionProvider> countrySelectionProvider;

  public DynamicUIModule_ProvideHeadersProviderFactory(DynamicUIModule module,
      Provider<CountrySelectionProvider> countrySelectionProvider) {
    this.module = module;
    this.countrySelectionProvider = countrySelectionProvider;
  }

  @Override
  public DynamicUIHeadersProvider get() {
    // countrySelectionProvider here is a javax Provider that yields a CountrySelectionProvider.
    // Its get() unwraps that value for the module; it does not ask for a country.
    return provideHeadersProvider(module, countrySelectionProvider.get());
  }

  public static DynamicUIModule_ProvideHeadersProviderFactory create(DynamicUIModule module,
      Provider<CountrySelectionProvider> countrySelectionProvider) {
    return new DynamicUIModule_ProvideHeadersProviderFactory(module, countrySelectionProvider);
  }

  public static DynamicUIHeadersProvider provideHeadersProvider(DynamicUIModule instance,
      CountrySelectionProvider countrySelectionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersProvider(countrySelectionProvider));
  }
}
