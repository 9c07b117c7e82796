/*
 * Fragment-scoped injector for OverviewTabFragment; its Factory builds one per fragment instance,
 * keeping @PerFragment objects apart between fragments.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.di.builders.PerFragment;
import nl.elridex.dynamicui.tabs.OverviewTabFragment;

@PerFragment
public interface FragmentBuilder_BindOverviewTabFragment$PostNL_features_10_21_0_25130_productionRelease$OverviewTabFragmentSubcomponent extends AndroidInjector<OverviewTabFragment> {

  interface Factory extends AndroidInjector.Factory<OverviewTabFragment> {}
}
