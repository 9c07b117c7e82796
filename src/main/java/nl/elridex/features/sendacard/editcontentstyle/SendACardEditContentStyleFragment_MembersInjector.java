/*
 * Sets the style fragment's viewModel field to the supplied instance, with no checks or other side
 * effects.
 */
package nl.elridex.features.sendacard.editcontentstyle;

public final class SendACardEditContentStyleFragment_MembersInjector {
  public static void injectViewModel(SendACardEditContentStyleFragment instance,
      SendACardEditContentStyleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
