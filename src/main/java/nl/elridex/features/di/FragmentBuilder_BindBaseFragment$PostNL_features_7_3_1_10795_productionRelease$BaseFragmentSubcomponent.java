/*
 * Declares an injector subcomponent for BaseFragment. Its nested Factory builds an AndroidInjector
 * for one fragment instance under the PerFragment scope.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.fragment.BaseFragment;

@PerFragment
public interface FragmentBuilder_BindBaseFragment$PostNL_features_7_3_1_10795_productionRelease$BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
  interface Factory extends AndroidInjector.Factory<BaseFragment> {
  }
}
