/*
 * Fragment-scoped injector for FollowTabFragment; its Factory builds one per fragment instance, so
 * @PerFragment objects are not shared.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.di.builders.PerFragment;
import nl.elridex.dynamicui.tabs.FollowTabFragment;

@PerFragment
public interface FragmentBuilder_BindReceiveTabFragment$PostNL_features_10_21_0_25130_productionRelease$FollowTabFragmentSubcomponent extends AndroidInjector<FollowTabFragment> {

  interface Factory extends AndroidInjector.Factory<FollowTabFragment> {}
}
