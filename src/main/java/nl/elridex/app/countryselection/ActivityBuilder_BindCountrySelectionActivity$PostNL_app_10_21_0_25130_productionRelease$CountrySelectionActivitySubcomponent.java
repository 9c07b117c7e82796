/*
 * Declares the PerActivity-scoped Dagger subcomponent that injects a CountrySelectionActivity,
 * with a nested factory that builds it from the activity instance.
 */
package nl.elridex.app.countryselection;

import dagger.android.AndroidInjector;

@PerActivity
public interface ActivityBuilder_BindCountrySelectionActivity$PostNL_app_10_21_0_25130_productionRelease$CountrySelectionActivitySubcomponent extends AndroidInjector<CountrySelectionActivity> {
  interface Factory extends AndroidInjector.Factory<CountrySelectionActivity> {
  }
}
