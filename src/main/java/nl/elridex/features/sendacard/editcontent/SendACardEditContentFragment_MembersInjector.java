/*
 * Assigns the given view model directly to the edit-content fragment's viewModel field.
 */
package nl.elridex.features.sendacard.editcontent;

public final class SendACardEditContentFragment_MembersInjector {
  public static void injectViewModel(SendACardEditContentFragment instance,
      SendACardEditContentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
