/*
 * Lets DynamicUIViewPagerFragment receive member injection. The nested Factory yields an
 * AndroidInjector for each fragment instance, and PerFragment-scoped bindings live within that
 * subcomponent.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.dynamicui.fragment.viewpagerfragment.DynamicUIViewPagerFragment;

@PerFragment
public interface FragmentBuilder_BindDynamicUIViewPagerFragment$PostNL_features_7_3_1_10795_productionRelease$DynamicUIViewPagerFragmentSubcomponent extends AndroidInjector<DynamicUIViewPagerFragment> {
  interface Factory extends AndroidInjector.Factory<DynamicUIViewPagerFragment> {
  }
}
