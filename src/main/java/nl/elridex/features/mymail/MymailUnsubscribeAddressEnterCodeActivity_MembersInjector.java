/*
 * Stores the supplied view model in the unsubscribe enter-code activity's field, without any
 * checks.
 */
package nl.elridex.features.mymail;

public final class MymailUnsubscribeAddressEnterCodeActivity_MembersInjector {
  public static void injectViewModel(MymailUnsubscribeAddressEnterCodeActivity instance,
      MymailUnsubscribeAddressEnterCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
