/*
 * Injector for DynamicUIGalleryActivity under the PerActivity scope. Its Factory creates one
 * injector per activity instance it receives.
 */
package nl.elridex.dynamicui.di.builders;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.DynamicUIGalleryActivity;

@PerActivity
public interface ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIGalleryActivitySubcomponent extends AndroidInjector<DynamicUIGalleryActivity> {
  interface Factory extends AndroidInjector.Factory<DynamicUIGalleryActivity> {
  }
}
