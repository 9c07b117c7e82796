/*
 * Activity-scoped injector for AnalyticsDetailActivity; its Factory creates an injector per
 * activity instance, which then fills that activity's fields.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.tracking.AnalyticsDetailActivity;

@PerActivity
public interface ActivityBuilder_BindAnalyticsDetailActivity$PostNL_features_10_21_0_25130_productionRelease$AnalyticsDetailActivitySubcomponent extends AndroidInjector<AnalyticsDetailActivity> {

  interface Factory extends AndroidInjector.Factory<AnalyticsDetailActivity> {}
}
