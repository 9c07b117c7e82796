/*
 * Stores the supplied unsubscribe view model in the unsubscribe activity's field.
 */
package nl.elridex.features.mymail;

public final class MymailUnsubscribeActivity_MembersInjector {
  public static void injectViewModel(MymailUnsubscribeActivity instance,
      MyMailUnsubscribeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
