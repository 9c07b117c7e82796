/*
 * Assigns the supplied view model to the fragment's viewModel field; no other member is touched.
 */
package nl.elridex.addressrequest.createrequest;

public abstract class CreateRequestFragment_MembersInjector {
  public static void injectViewModel(CreateRequestFragment instance,
      CreateRequestViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
