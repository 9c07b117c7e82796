/*
 * Writes the given ShipmentViewModel straight into the activity's viewModel field, without a null
 * check.
 */
package nl.elridex.shipmentdetail.detail;

public final class ShipmentActivity_MembersInjector {
  public static void injectViewModel(ShipmentActivity instance, ShipmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
