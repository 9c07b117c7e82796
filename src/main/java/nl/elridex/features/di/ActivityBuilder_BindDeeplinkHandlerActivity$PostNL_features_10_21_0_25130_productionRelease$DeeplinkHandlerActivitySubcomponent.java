/*
 * Injector for DeeplinkHandlerActivity, scoped @PerActivity; its Factory creates a new injector
 * for each handler activity instance.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.deeplink.DeeplinkHandlerActivity;

@PerActivity
public interface ActivityBuilder_BindDeeplinkHandlerActivity$PostNL_features_10_21_0_25130_productionRelease$DeeplinkHandlerActivitySubcomponent extends AndroidInjector<DeeplinkHandlerActivity> {

  interface Factory extends AndroidInjector.Factory<DeeplinkHandlerActivity> {}
}
