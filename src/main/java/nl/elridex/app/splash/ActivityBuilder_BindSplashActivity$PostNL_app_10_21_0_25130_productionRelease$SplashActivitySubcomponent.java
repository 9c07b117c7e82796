/*
 * Dagger-Android subcomponent, scoped per activity, whose factory builds injectors for
 * SplashActivity.
 */
package nl.elridex.app.splash;

import dagger.android.AndroidInjector;

@PerActivity
public interface ActivityBuilder_BindSplashActivity$PostNL_app_10_21_0_25130_productionRelease$SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  interface Factory extends AndroidInjector.Factory<SplashActivity> {}
}
