/*
 * Writes the given view model into the activity's package-visible viewModel field, replacing any
 * earlier value.
 */
package nl.elridex.shipmentdetail.instantapp;

public final class InstantSearchShipmentActivity_MembersInjector {
  public static void injectViewModel(InstantSearchShipmentActivity instance,
      InstantSearchShipmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
