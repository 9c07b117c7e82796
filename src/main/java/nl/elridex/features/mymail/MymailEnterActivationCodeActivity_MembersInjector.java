/*
 * Assigns the enter-activation-code activity's view model field directly, without checking for
 * null.
 */
package nl.elridex.features.mymail;

public final class MymailEnterActivationCodeActivity_MembersInjector {
  public static void injectViewModel(MymailEnterActivationCodeActivity instance,
      MymailEnterActivationCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
