/*
 * Injector subcomponent for FindAddressFragment. The Factory creates an AndroidInjector that
 * injects one fragment instance's members under the PerFragment scope.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.addressfinder.FindAddressFragment;

@PerFragment
public interface FragmentBuilder_BindFindAddressFragment$PostNL_features_7_3_1_10795_productionRelease$FindAddressFragmentSubcomponent extends AndroidInjector<FindAddressFragment> {
  interface Factory extends AndroidInjector.Factory<FindAddressFragment> {
  }
}
