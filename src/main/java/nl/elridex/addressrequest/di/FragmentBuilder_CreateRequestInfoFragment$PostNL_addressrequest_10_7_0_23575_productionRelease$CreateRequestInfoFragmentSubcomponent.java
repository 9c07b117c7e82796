/*
 * Fragment-scoped Dagger injector for CreateRequestInfoFragment, whose nested Factory creates a
 * per-fragment injector for its members.
 */
package nl.elridex.addressrequest.di;

import dagger.android.AndroidInjector;

import nl.elridex.addressrequest.createrequestinfo.CreateRequestInfoFragment;

@PerFragment
public interface FragmentBuilder_CreateRequestInfoFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$CreateRequestInfoFragmentSubcomponent extends AndroidInjector<CreateRequestInfoFragment> {
  interface Factory extends AndroidInjector.Factory<CreateRequestInfoFragment> {
  }
}
