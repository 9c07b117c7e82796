package nl.elridex.dynamicui.di;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.DynamicUIModalActivity;

/**
 * Represents an Android injector for <code>nl.elridex.dynamicui.DynamicUIModalActivity</code>.
 */
@PerActivity
public interface ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_7_0_23575_productionRelease$DynamicUIModalActivitySubcomponent
    extends AndroidInjector<DynamicUIModalActivity> {
  /** A factory for creating {@link ActivityBuilder_BindDynamicUIModalActivity$PostNL_dynamicui_10_7_0_23575_productionRelease$DynamicUIModalActivitySubcomponent}s. */
  interface Factory
      extends AndroidInjector.Factory<DynamicUIModalActivity> {}
}
