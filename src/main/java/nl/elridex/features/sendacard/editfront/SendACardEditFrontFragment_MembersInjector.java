/*
 * Injects the edit-front view model by writing it straight into the fragment's viewModel field.
 */
package nl.elridex.features.sendacard.editfront;

public final class SendACardEditFrontFragment_MembersInjector {
  public static void injectViewModel(SendACardEditFrontFragment instance,
      SendACardEditFrontViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
