/*
 * Dagger Android subcomponent contract that injects a RoutingActivity under this package's
 * PerActivity scope, created per activity through its nested Factory.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.routing.RoutingActivity;

@PerActivity
public interface ActivityBuilder_BindRoutingActivity$PostNL_features_10_4_0_23074_productionRelease$RoutingActivitySubcomponent extends AndroidInjector<RoutingActivity> {
  interface Factory extends AndroidInjector.Factory<RoutingActivity> {
  }
}
