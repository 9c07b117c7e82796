/*
 * Injector subcomponent for PostOfficeDetailPopularHoursFragment. The nested Factory builds an
 * AndroidInjector that injects each fragment instance, with bindings held in the PerFragment
 * scope.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.fragment.officedetail.PostOfficeDetailPopularHoursFragment;

@PerFragment
public interface FragmentBuilder_BindPostOfficeDetailPopularHoursFragment$PostNL_features_7_3_1_10795_productionRelease$PostOfficeDetailPopularHoursFragmentSubcomponent extends AndroidInjector<PostOfficeDetailPopularHoursFragment> {
  interface Factory extends AndroidInjector.Factory<PostOfficeDetailPopularHoursFragment> {
  }
}
