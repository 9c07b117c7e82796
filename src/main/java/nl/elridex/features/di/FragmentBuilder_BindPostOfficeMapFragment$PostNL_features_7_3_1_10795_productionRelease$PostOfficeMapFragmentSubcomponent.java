/*
 * Injector subcomponent for PostOfficeMapFragment. Its Factory creates an AndroidInjector for one
 * fragment instance under the PerFragment scope.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.features.map.ui.PostOfficeMapFragment;

@PerFragment
public interface FragmentBuilder_BindPostOfficeMapFragment$PostNL_features_7_3_1_10795_productionRelease$PostOfficeMapFragmentSubcomponent extends AndroidInjector<PostOfficeMapFragment> {
  interface Factory extends AndroidInjector.Factory<PostOfficeMapFragment> {
  }
}
