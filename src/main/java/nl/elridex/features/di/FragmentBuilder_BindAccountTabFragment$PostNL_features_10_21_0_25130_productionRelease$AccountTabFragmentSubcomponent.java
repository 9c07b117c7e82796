/*
 * Fragment-scoped injector for AccountTabFragment; its Factory builds one per fragment instance,
 * so @PerFragment objects are not shared between fragments.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.dynamicui.di.builders.PerFragment;
import nl.elridex.dynamicui.tabs.AccountTabFragment;

@PerFragment
public interface FragmentBuilder_BindAccountTabFragment$PostNL_features_10_21_0_25130_productionRelease$AccountTabFragmentSubcomponent extends AndroidInjector<AccountTabFragment> {

  interface Factory extends AndroidInjector.Factory<AccountTabFragment> {}
}
