/*
 * Writes the given view model into the fragment's package-visible viewModel field, replacing any
 * earlier value.
 */
package nl.elridex.shipmentdetail.fragments;

public final class TripInformationFragment_MembersInjector {
  public static void injectViewModel(TripInformationFragment instance,
      TripInformationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
