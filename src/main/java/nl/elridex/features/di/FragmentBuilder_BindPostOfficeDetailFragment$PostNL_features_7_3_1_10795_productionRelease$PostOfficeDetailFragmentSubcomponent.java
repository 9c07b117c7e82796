/*
 * Injector subcomponent for PostOfficeDetailFragment. Its Factory yields an AndroidInjector that
 * fills one fragment instance's members, scoped by PerFragment.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment;

@PerFragment
public interface FragmentBuilder_BindPostOfficeDetailFragment$PostNL_features_7_3_1_10795_productionRelease$PostOfficeDetailFragmentSubcomponent extends AndroidInjector<PostOfficeDetailFragment> {
  interface Factory extends AndroidInjector.Factory<PostOfficeDetailFragment> {
  }
}
