/*
 * Fragment-scoped Dagger injector for RequestOverviewFragment, which the nested Factory creates
 * before the fragment's fields are injected.
 */
package nl.elridex.addressrequest.di;

import dagger.android.AndroidInjector;

import nl.elridex.addressrequest.requestoverview.RequestOverviewFragment;

@PerFragment
public interface FragmentBuilder_BindRequestOverviewFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$RequestOverviewFragmentSubcomponent extends AndroidInjector<RequestOverviewFragment> {
  interface Factory extends AndroidInjector.Factory<RequestOverviewFragment> {
  }
}
