/*
 * Declares the injector type for CookieSettingsActivity, with a Factory that creates one such
 * injector for a given activity.
 */
package nl.elridex.tracking.di;

import dagger.android.AndroidInjector;

import nl.elridex.tracking.settings.CookieSettingsActivity;

@PerActivity
public interface ActivityBuilder_BindSettingsActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieSettingsActivitySubcomponent extends AndroidInjector<CookieSettingsActivity> {
  interface Factory extends AndroidInjector.Factory<CookieSettingsActivity> {
  }
}
