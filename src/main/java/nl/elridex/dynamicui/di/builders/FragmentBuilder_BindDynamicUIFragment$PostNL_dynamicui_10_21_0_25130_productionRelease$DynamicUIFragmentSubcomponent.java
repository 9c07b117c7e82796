/*
 * Injector for DynamicUIFragment under the PerFragment scope. Its Factory creates one injector for
 * each fragment instance given.
 */
package nl.elridex.dynamicui.di.builders;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;

@PerFragment
public interface FragmentBuilder_BindDynamicUIFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$DynamicUIFragmentSubcomponent extends AndroidInjector<DynamicUIFragment> {
  interface Factory extends AndroidInjector.Factory<DynamicUIFragment> {
  }
}
