/*
 * Declares the injector subcomponent for AccountNavigationFragment. Its Factory creates an
 * AndroidInjector that fills that fragment's injected members, with bindings scoped by
 * PerFragment.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.profile.accountnavigation.AccountNavigationFragment;

@PerFragment
public interface FragmentBuilder_BindAccountNavigationFragment$PostNL_features_7_3_1_10795_productionRelease$AccountNavigationFragmentSubcomponent extends AndroidInjector<AccountNavigationFragment> {
  interface Factory extends AndroidInjector.Factory<AccountNavigationFragment> {
  }
}
