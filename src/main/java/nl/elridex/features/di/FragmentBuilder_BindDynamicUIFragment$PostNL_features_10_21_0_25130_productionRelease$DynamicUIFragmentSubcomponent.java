/*
 * Fragment-scoped injector for DynamicUIFragment; its Factory builds one per fragment instance,
 * keeping @PerFragment objects apart between fragments.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.di.builders.PerFragment;
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;

@PerFragment
public interface FragmentBuilder_BindDynamicUIFragment$PostNL_features_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent extends AndroidInjector<DynamicUIFragment> {

  interface Factory extends AndroidInjector.Factory<DynamicUIFragment> {}
}
