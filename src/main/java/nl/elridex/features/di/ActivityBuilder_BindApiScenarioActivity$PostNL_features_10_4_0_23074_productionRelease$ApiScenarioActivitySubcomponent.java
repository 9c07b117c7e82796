/*
 * Dagger Android subcomponent contract that injects an ApiScenarioActivity under this package's
 * PerActivity scope; its nested Factory creates one per activity instance.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.apiscenario.ApiScenarioActivity;

@PerActivity
public interface ActivityBuilder_BindApiScenarioActivity$PostNL_features_10_4_0_23074_productionRelease$ApiScenarioActivitySubcomponent extends AndroidInjector<ApiScenarioActivity> {
  interface Factory extends AndroidInjector.Factory<ApiScenarioActivity> {
  }
}
