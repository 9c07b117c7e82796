/*
 * Static injection helper that writes a supplied DownloadAddressesViewModel straight into the
 * fragment's viewModel field.
 */
package nl.elridex.addressrequest.downloadAddresses;

public abstract class DownloadAddressesFragment_MembersInjector {

  public static void injectViewModel(DownloadAddressesFragment instance,
      DownloadAddressesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
