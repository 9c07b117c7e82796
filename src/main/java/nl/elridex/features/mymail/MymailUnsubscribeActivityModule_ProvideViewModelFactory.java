/*
 * Produces the unsubscribe view model by passing the activity and the mail service to the module.
 * A null result throws a NullPointerException.
 */
package nl.elridex.features.mymail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MymailUnsubscribeActivityModule_ProvideViewModelFactory implements Factory<MyMailUnsubscribeViewModel> {
  public static MyMailUnsubscribeViewModel provideViewModel(MymailUnsubscribeActivityModule instance,
      MymailUnsubscribeActivity activity, MyMailService myMailService) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, myMailService));
  }
}
