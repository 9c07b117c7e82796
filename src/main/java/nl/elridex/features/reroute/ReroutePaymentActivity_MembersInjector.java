/*
 * Assigns the supplied ReroutePaymentViewModel to the payment activity's viewModel field.
 */
package nl.elridex.features.reroute;

public final class ReroutePaymentActivity_MembersInjector {
  public static void injectViewModel(ReroutePaymentActivity instance,
      ReroutePaymentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
