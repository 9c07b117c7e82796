/*
 * Obtains the unsubscribe request-code view model from the module, given the activity and the mail
 * service.
 */
package nl.elridex.features.mymail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MymailUnsubscribeAddressRequestCodeModule_ProvideViewModelFactory implements Factory<MymailUnsubscribeAddressRequestCodeViewModel> {
  public static MymailUnsubscribeAddressRequestCodeViewModel provideViewModel(
      MymailUnsubscribeAddressRequestCodeModule instance,
      MymailUnsubscribeAddressRequestCodeActivity activity, MyMailService myMailService) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, myMailService));
  }
}
