/*
 * Activity-scoped injector for AnalyticsActivity; the Factory builds one per instance, so
 * @PerActivity objects are not shared between two analytics screens.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.tracking.AnalyticsActivity;

@PerActivity
public interface ActivityBuilder_BindAnalyticsActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsActivitySubcomponent extends AndroidInjector<AnalyticsActivity> {

  interface Factory extends AndroidInjector.Factory<AnalyticsActivity> {}
}
