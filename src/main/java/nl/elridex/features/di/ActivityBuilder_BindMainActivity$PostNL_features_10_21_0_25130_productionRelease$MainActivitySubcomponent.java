/*
 * Activity-scoped injector for MainActivity; the Factory creates one per activity instance to
 * inject that instance's fields.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.main.MainActivity;

@PerActivity
public interface ActivityBuilder_BindMainActivity$PostNL_features_10_21_0_25130_productionRelease$MainActivitySubcomponent extends AndroidInjector<MainActivity> {

  interface Factory extends AndroidInjector.Factory<MainActivity> {}
}
