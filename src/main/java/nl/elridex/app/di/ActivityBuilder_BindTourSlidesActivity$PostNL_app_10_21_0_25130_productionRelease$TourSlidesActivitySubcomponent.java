/*
 * Declares a Dagger AndroidInjector subcomponent for TourSlidesActivity, scoped with PerActivity.
 * Its nested Factory builds an injector for a given activity instance.
 */
package nl.elridex.app.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.onboarding.TourSlidesActivity;

@PerActivity
public interface ActivityBuilder_BindTourSlidesActivity$PostNL_app_10_21_0_25130_productionRelease$TourSlidesActivitySubcomponent extends AndroidInjector<TourSlidesActivity> {

    interface Factory extends AndroidInjector.Factory<TourSlidesActivity> {}
}
