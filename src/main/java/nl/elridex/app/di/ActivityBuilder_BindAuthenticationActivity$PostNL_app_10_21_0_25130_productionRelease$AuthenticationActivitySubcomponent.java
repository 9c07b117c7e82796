/*
 * Declares a Dagger AndroidInjector subcomponent for AuthenticationActivity, scoped with
 * PerActivity. Its nested Factory builds an injector for a given activity instance.
 */
package nl.elridex.app.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.activity.AuthenticationActivity;

@PerActivity
public interface ActivityBuilder_BindAuthenticationActivity$PostNL_app_10_21_0_25130_productionRelease$AuthenticationActivitySubcomponent extends AndroidInjector<AuthenticationActivity> {

    interface Factory extends AndroidInjector.Factory<AuthenticationActivity> {}
}
