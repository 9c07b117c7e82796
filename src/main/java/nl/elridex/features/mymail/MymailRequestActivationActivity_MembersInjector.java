/*
 * Assigns the request-activation activity's view model field directly; the value is stored as
 * given, without checks.
 */
package nl.elridex.features.mymail;

public final class MymailRequestActivationActivity_MembersInjector {
  public static void injectViewModel(MymailRequestActivationActivity instance,
      MymailRequestActivationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
