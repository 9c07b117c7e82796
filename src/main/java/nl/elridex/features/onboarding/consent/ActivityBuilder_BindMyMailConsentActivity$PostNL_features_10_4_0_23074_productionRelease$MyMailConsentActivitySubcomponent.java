/*
 * Subcomponent contract injecting a MyMailConsentActivity, scoped by this package's
 * runtime-retained PerActivity and created through its nested Factory.
 */
package nl.elridex.features.onboarding.consent;

import dagger.android.AndroidInjector;

@PerActivity
public interface ActivityBuilder_BindMyMailConsentActivity$PostNL_features_10_4_0_23074_productionRelease$MyMailConsentActivitySubcomponent extends AndroidInjector<MyMailConsentActivity> {
  interface Factory extends AndroidInjector.Factory<MyMailConsentActivity> {
  }
}
