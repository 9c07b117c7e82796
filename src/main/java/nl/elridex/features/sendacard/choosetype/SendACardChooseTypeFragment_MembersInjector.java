/*
 * Injects the choose-type view model by assigning it straight to the fragment's viewModel field.
 */
package nl.elridex.features.sendacard.choosetype;

public final class SendACardChooseTypeFragment_MembersInjector {
  public static void injectViewModel(SendACardChooseTypeFragment instance,
      SendACardChooseTypeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
