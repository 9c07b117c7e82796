/*
 * Produces the consent view model from the module using the activity and the mail service, and
 * throws a NullPointerException if the module returns null.
 */
package nl.elridex.features.mymail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MymailRequestConsentModule_ProvideViewModelFactory implements Factory<MymailRequestConsentViewModel> {
  public static MymailRequestConsentViewModel provideViewModel(MymailRequestConsentModule instance,
      MymailRequestConsentActivity activity, MyMailService myMailService) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, myMailService));
  }
}
