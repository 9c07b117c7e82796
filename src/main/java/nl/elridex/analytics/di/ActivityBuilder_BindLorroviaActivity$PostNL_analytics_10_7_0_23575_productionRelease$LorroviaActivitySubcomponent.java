package nl.elridex.analytics.di;

import dagger.android.AndroidInjector;

import nl.elridex.analytics.lorrovia.LorroviaActivity;

/**
 * Subcomponent that injects LorroviaActivity, scoped so one instance lives per activity.
 */
@PerActivity
public interface ActivityBuilder_BindLorroviaActivity$PostNL_analytics_10_7_0_23575_productionRelease$LorroviaActivitySubcomponent extends AndroidInjector<LorroviaActivity> {
   interface Factory extends AndroidInjector.Factory<LorroviaActivity> {
   }
}
