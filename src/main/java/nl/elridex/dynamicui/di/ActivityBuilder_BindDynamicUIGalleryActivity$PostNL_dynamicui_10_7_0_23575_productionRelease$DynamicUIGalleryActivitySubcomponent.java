package nl.elridex.dynamicui.di;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.DynamicUIGalleryActivity;

/**
 * Represents an Android injector for <code>nl.elridex.dynamicui.DynamicUIGalleryActivity</code>.
 */
@PerActivity
public interface ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_7_0_23575_productionRelease$DynamicUIGalleryActivitySubcomponent
    extends AndroidInjector<DynamicUIGalleryActivity> {
  /** A factory for creating {@link ActivityBuilder_BindDynamicUIGalleryActivity$PostNL_dynamicui_10_7_0_23575_productionRelease$DynamicUIGalleryActivitySubcomponent}s. */
  interface Factory
      extends AndroidInjector.Factory<DynamicUIGalleryActivity> {}
}
