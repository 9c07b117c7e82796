/*
 * Declares a Dagger AndroidInjector subcomponent for AuthSessionActivity, scoped with PerActivity.
 * Its nested Factory builds an injector for a given activity instance.
 */
package nl.elridex.app.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.authentication.session.AuthSessionActivity;

@PerActivity
public interface ActivityBuilder_BindAuthSessionActivity$PostNL_app_10_21_0_25130_productionRelease$AuthSessionActivitySubcomponent extends AndroidInjector<AuthSessionActivity> {

    interface Factory extends AndroidInjector.Factory<AuthSessionActivity> {}
}
