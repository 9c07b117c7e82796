/*
 * Injector for DynamicUIModalActivity under the PerActivity scope. Its Factory creates one
 * injector per activity instance passed in.
 */
package nl.elridex.dynamicui.di.builders;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.DynamicUIModalActivity;

@PerActivity
public interface ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIModalActivitySubcomponent extends AndroidInjector<DynamicUIModalActivity> {
  interface Factory extends AndroidInjector.Factory<DynamicUIModalActivity> {
  }
}
