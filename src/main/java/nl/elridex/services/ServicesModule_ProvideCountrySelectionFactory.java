/*
 * Turns a CountrySelectionProvider into a kotlinx Flow of CountrySelection values through
 * ServicesModule.provideCountrySelection. get() resolves the provider and passes it, with the
 * module, to the static method, which calls the module and throws if the module returns null.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.services.services.user.country.CountrySelectionProvider;

/**
 * The bound type is the Flow itself, so consumers inject a stream of selections rather than the
 * CountrySelectionProvider.
 */
public final class ServicesModule_ProvideCountrySelectionFactory implements Factory<Flow<CountrySelectionProvider.CountrySelection>> {
  private final ServicesModule module;

  private final Provider<CountrySelectionProvider> countrySelectionProvider;

  public ServicesModule_ProvideCountrySelectionFactory(ServicesModule module,
      Provider<CountrySelectionProvider> countrySelectionProvider) {
    this.module = module;
    this.countrySelectionProvider = countrySelectionProvider;
  }

  @Override
  public Flow<CountrySelectionProvider.CountrySelection> get() {
    // Each call asks the module again, so callers can receive a different Flow object per get();
    // this factory does not share one.
    return provideCountrySelection(module, countrySelectionProvider.get());
  }

  public static ServicesModule_ProvideCountrySelectionFactory create(ServicesModule module,
      Provider<CountrySelectionProvider> countrySelectionProvider) {
    return new ServicesModule_ProvideCountrySelectionFactory(module, countrySelectionProvider);
  }

  public static Flow<CountrySelectionProvider.CountrySelection> provideCountrySelection(
      ServicesModule instance, CountrySelectionProvider countrySelectionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountrySelection(countrySelectionProvider));
  }
}
