/*
 * Stores the supplied view model in the unsubscribe request-code activity's field, without any
 * checks.
 */
package nl.elridex.features.mymail;

public final class MymailUnsubscribeAddressRequestCodeActivity_MembersInjector {
  public static void injectViewModel(MymailUnsubscribeAddressRequestCodeActivity instance,
      MymailUnsubscribeAddressRequestCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
