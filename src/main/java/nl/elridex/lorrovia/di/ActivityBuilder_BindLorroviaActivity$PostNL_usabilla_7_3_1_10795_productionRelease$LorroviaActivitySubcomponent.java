/*
 * Declares the injector for LorroviaActivity and its Factory, which DaggerLorroviaComponent
 * implements to build one injector per activity instance.
 */
package nl.elridex.lorrovia.di;

import dagger.android.AndroidInjector;

import nl.elridex.lorrovia.LorroviaActivity;

@PerActivity
public interface ActivityBuilder_BindLorroviaActivity$PostNL_usabilla_7_3_1_10795_productionRelease$LorroviaActivitySubcomponent extends AndroidInjector<LorroviaActivity> {
  interface Factory extends AndroidInjector.Factory<LorroviaActivity> {
  }
}
