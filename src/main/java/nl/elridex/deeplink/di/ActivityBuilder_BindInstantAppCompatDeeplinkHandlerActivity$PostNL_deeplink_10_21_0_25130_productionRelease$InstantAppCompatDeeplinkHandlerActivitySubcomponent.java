/*
 * Declares the activity-scoped Dagger subcomponent that injects
 * InstantAppCompatDeeplinkHandlerActivity, with a nested Factory that builds one from an activity
 * instance.
 */
package nl.elridex.deeplink.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.di.PerActivity;
import nl.elridex.deeplink.ui.InstantAppCompatDeeplinkHandlerActivity;

@PerActivity
public interface ActivityBuilder_BindInstantAppCompatDeeplinkHandlerActivity$PostNL_deeplink_10_21_0_25130_productionRelease$InstantAppCompatDeeplinkHandlerActivitySubcomponent extends AndroidInjector<InstantAppCompatDeeplinkHandlerActivity> {
  interface Factory extends AndroidInjector.Factory<InstantAppCompatDeeplinkHandlerActivity> {
  }
}
