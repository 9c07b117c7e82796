/*
 * Sets the request-activation success activity's view model field to the given instance, with no
 * validation.
 */
package nl.elridex.features.mymail;

public final class MymailRequestActivationSuccessActivity_MembersInjector {
  public static void injectViewModel(MymailRequestActivationSuccessActivity instance,
      MymailRequestActivationSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
