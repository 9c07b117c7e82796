/*
 * Static helper that asks DownloadAddressesModule for the fragment's DownloadAddressesViewModel,
 * passing the fragment and an AddressRequestService through unchanged.
 */
package nl.elridex.addressrequest.downloadAddresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.addressrequest.services.AddressRequestService;

public abstract class DownloadAddressesModule_ProvideCreateRequestViewModelFactory implements Factory<DownloadAddressesViewModel> {

  public static DownloadAddressesViewModel provideCreateRequestViewModel(DownloadAddressesModule instance,
      DownloadAddressesFragment fragment, AddressRequestService addressRequestService) {
    // If the module returns null, checkNotNullFromProvides throws, so the fragment never receives
    // a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateRequestViewModel(fragment, addressRequestService));
  }
}
