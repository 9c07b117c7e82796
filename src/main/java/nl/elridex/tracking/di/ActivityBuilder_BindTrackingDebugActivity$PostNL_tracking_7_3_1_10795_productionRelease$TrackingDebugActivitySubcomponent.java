/*
 * Declares the Dagger subcomponent that injects members into TrackingDebugActivity, scoped per
 * activity, with a nested factory that builds its injector.
 */
package nl.elridex.tracking.di;

import dagger.android.AndroidInjector;

import nl.elridex.tracking.debug.TrackingDebugActivity;

@PerActivity
public interface ActivityBuilder_BindTrackingDebugActivity$PostNL_tracking_7_3_1_10795_productionRelease$TrackingDebugActivitySubcomponent extends AndroidInjector<TrackingDebugActivity> {

  /**
   * Factory for the TrackingDebugActivity injector
   */
  interface Factory extends AndroidInjector.Factory<TrackingDebugActivity> {

   }
}
