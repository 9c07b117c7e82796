/*
 * Writes a supplied view model directly into the fragment's viewModel field; no null check is made
 * here.
 */
package nl.elridex.features.sendacard.choosebank;

public final class SendACardChooseBankFragment_MembersInjector {
  public static void injectViewModel(SendACardChooseBankFragment instance,
      SendACardChooseBankViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
