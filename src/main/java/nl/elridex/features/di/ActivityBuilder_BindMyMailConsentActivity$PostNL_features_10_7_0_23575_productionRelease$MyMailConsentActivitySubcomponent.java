/*
 * Declares a Dagger subcomponent scoped with @PerActivity that injects MyMailConsentActivity, with
 * a nested factory that creates one such injector for each activity instance.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.onboarding.consent.MyMailConsentActivity;

@PerActivity
public interface ActivityBuilder_BindMyMailConsentActivity$PostNL_features_10_7_0_23575_productionRelease$MyMailConsentActivitySubcomponent
    extends AndroidInjector<MyMailConsentActivity> {

  interface Factory extends AndroidInjector.Factory<MyMailConsentActivity> {
  }
}
