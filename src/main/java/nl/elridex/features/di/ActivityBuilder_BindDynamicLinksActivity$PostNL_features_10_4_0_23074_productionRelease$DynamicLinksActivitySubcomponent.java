/*
 * Dagger Android subcomponent contract that injects a DynamicLinksActivity under this package's
 * PerActivity scope; its nested Factory creates one per activity instance.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.dynamiclinks.DynamicLinksActivity;

@PerActivity
public interface ActivityBuilder_BindDynamicLinksActivity$PostNL_features_10_4_0_23074_productionRelease$DynamicLinksActivitySubcomponent extends AndroidInjector<DynamicLinksActivity> {
  interface Factory extends AndroidInjector.Factory<DynamicLinksActivity> {
  }
}
