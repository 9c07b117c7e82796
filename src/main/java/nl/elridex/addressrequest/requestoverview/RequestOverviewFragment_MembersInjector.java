/*
 * Static injection helper that assigns the given RequestOverviewViewModel directly to the
 * fragment's viewModel field.
 */
package nl.elridex.addressrequest.requestoverview;

public abstract class RequestOverviewFragment_MembersInjector {

  public static void injectViewModel(RequestOverviewFragment instance, RequestOverviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
