/*
 * Injector subcomponent for PostOfficeDetailOpeningHoursFragment. The nested Factory builds an
 * AndroidInjector that injects each fragment instance, with bindings held in the PerFragment
 * scope.
 */
package nl.elridex.features.di;

import dagger.android.AndroidInjector;

import nl.elridex.app.fragment.officedetail.PostOfficeDetailOpeningHoursFragment;

@PerFragment
public interface FragmentBuilder_BindPostOfficeDetailOpeningHoursFragment$PostNL_features_7_3_1_10795_productionRelease$PostOfficeDetailOpeningHoursFragmentSubcomponent extends AndroidInjector<PostOfficeDetailOpeningHoursFragment> {
  interface Factory extends AndroidInjector.Factory<PostOfficeDetailOpeningHoursFragment> {
  }
}
