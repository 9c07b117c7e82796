/*
 * Injector subcomponent for FindPostalCodeFragment. Its Factory creates an AndroidInjector that
 * fills one instance's members under the PerFragment scope.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.addressfinder.FindPostalCodeFragment;

@PerFragment
public interface FragmentBuilder_BindFindPostalCodeFragment$PostNL_features_7_3_1_10795_productionRelease$FindPostalCodeFragmentSubcomponent extends AndroidInjector<FindPostalCodeFragment> {
  interface Factory extends AndroidInjector.Factory<FindPostalCodeFragment> {
  }
}
