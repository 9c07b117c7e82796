/*
 * Hands an already built view model to the activity by writing it straight into the activity's
 * viewModel field.
 */
package nl.elridex.features.sendacard.cardpreview.fullscreen;

public final class SendACardCardPreviewFullscreenActivity_MembersInjector {
  public static void injectViewModel(SendACardCardPreviewFullscreenActivity instance,
      SendACardCardPreviewFullscreenViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
