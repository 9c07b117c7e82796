/*
 * Assigns the given HandleUrlViewModel straight into the activity's viewModel field.
 */
package nl.elridex.shipmentdetail;

public final class HandleUrlActivity_MembersInjector {
  public static void injectViewModel(HandleUrlActivity instance, HandleUrlViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
