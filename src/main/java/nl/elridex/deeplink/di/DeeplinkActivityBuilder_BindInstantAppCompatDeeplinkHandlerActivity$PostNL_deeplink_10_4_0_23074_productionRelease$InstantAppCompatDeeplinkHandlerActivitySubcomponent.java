/*
 * Dagger Android subcomponent contract that injects an InstantAppCompatDeeplinkHandlerActivity
 * under the app module's PerActivity scope; its nested Factory builds one subcomponent for each
 * activity instance passed to it.
 */
package nl.elridex.deeplink.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.di.PerActivity;
import nl.elridex.deeplink.ui.InstantAppCompatDeeplinkHandlerActivity;

@PerActivity
public interface DeeplinkActivityBuilder_BindInstantAppCompatDeeplinkHandlerActivity$PostNL_deeplink_10_4_0_23074_productionRelease$InstantAppCompatDeeplinkHandlerActivitySubcomponent extends AndroidInjector<InstantAppCompatDeeplinkHandlerActivity> {
  interface Factory extends AndroidInjector.Factory<InstantAppCompatDeeplinkHandlerActivity> {
  }
}
