/*
 * Declares the activity-scoped injector for AdvertisementConsentActivity; its Factory makes one
 * per activity instance, holding that instance's @PerActivity objects.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.onboarding.consent.AdvertisementConsentActivity;

@PerActivity
public interface ActivityBuilder_BindAdvertisementConsentActivity$PostNL_features_10_21_0_25130_productionRelease$AdvertisementConsentActivitySubcomponent extends AndroidInjector<AdvertisementConsentActivity> {

  interface Factory extends AndroidInjector.Factory<AdvertisementConsentActivity> {}
}
