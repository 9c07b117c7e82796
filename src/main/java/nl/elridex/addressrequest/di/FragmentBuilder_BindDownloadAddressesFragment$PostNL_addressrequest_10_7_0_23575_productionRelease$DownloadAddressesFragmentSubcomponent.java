/*
 * Fragment-scoped Dagger injector for DownloadAddressesFragment, which the Factory creates so that
 * the fragment's viewModel field can be filled.
 */
package nl.elridex.addressrequest.di;

import dagger.android.AndroidInjector;

import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesFragment;

@PerFragment
public interface FragmentBuilder_BindDownloadAddressesFragment$PostNL_addressrequest_10_7_0_23575_productionRelease$DownloadAddressesFragmentSubcomponent extends AndroidInjector<DownloadAddressesFragment> {
  interface Factory extends AndroidInjector.Factory<DownloadAddressesFragment> {
  }
}
