/*
 * Declares the injector type for CookieConsentActivity, with a Factory that creates one such
 * injector for a given activity.
 */
package nl.elridex.tracking.di;

import dagger.android.AndroidInjector;

import nl.elridex.tracking.cookieconsent.CookieConsentActivity;

@PerActivity
public interface ActivityBuilder_BindConsentActivity$PostNL_tracking_10_21_0_25130_productionRelease$CookieConsentActivitySubcomponent extends AndroidInjector<CookieConsentActivity> {
  interface Factory extends AndroidInjector.Factory<CookieConsentActivity> {
  }
}
