/*
 * Obtains the unsubscribe enter-code view model from the module, given the activity and the mail
 * service.
 */
package nl.elridex.features.mymail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MymailUnsubscribeAddressEnterCodeModule_ProvideViewModelFactory implements Factory<MymailUnsubscribeAddressEnterCodeViewModel> {
  public static MymailUnsubscribeAddressEnterCodeViewModel provideViewModel(
      MymailUnsubscribeAddressEnterCodeModule instance,
      MymailUnsubscribeAddressEnterCodeActivity activity, MyMailService myMailService) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, myMailService));
  }
}
