/*
 * Declares the per-fragment-scoped Dagger Android subcomponent that injects DynamicUIFragment
 * instances, with a nested factory that creates it.
 */
package nl.elridex.dynamicui.di;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;

@PerFragment
public interface FragmentBuilder_BindDynamicUIFragment$PostNL_dynamicui_10_7_0_23575_productionRelease$DynamicUIFragmentSubcomponent extends AndroidInjector<DynamicUIFragment> {
    public interface Factory extends AndroidInjector.Factory<DynamicUIFragment> {
    }
}
