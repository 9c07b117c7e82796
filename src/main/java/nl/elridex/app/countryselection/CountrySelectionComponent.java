/*
 * A PerModule-scoped Dagger component whose single method fills in a
 * CountrySelectionModuleInjector.
 */
package nl.elridex.app.countryselection;

import nl.elridex.app.di.PerModule;

@PerModule
public interface CountrySelectionComponent {
  void inject(CountrySelectionModuleInjector countrySelectionModuleInjector);
}
