/*
 * Writes the given ShipmentNotFoundViewModel directly into the activity's viewModel field, with no
 * null check.
 */
package nl.elridex.shipmentdetail.detail;

public final class ShipmentNotFoundActivity_MembersInjector {
  public static void injectViewModel(ShipmentNotFoundActivity instance,
      ShipmentNotFoundViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
