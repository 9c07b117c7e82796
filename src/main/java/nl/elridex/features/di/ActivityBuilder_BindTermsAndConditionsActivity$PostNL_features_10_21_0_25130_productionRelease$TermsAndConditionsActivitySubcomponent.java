/*
 * Activity-scoped injector for TermsAndConditionsActivity; its Factory yields one injector per
 * activity instance, holding that instance's @PerActivity objects.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.onboarding.terms.TermsAndConditionsActivity;

@PerActivity
public interface ActivityBuilder_BindTermsAndConditionsActivity$PostNL_features_10_21_0_25130_productionRelease$TermsAndConditionsActivitySubcomponent extends AndroidInjector<TermsAndConditionsActivity> {

  interface Factory extends AndroidInjector.Factory<TermsAndConditionsActivity> {}
}
