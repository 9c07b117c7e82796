/*
 * Supplies an InstantSearchShipmentViewModel by fetching the activity and a MailboxService from
 * their providers on each get() call and handing both to the module's provideViewModel method. The
 * static provideViewModel does the same work for callers that already hold an activity and a
 * mailbox service.
 */
package nl.elridex.shipmentdetail.instantapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.mailbox.MailboxService;

public final class InstantSearchShipmentModule_ProvideViewModelFactory implements Factory<InstantSearchShipmentViewModel> {
  private final InstantSearchShipmentModule instance;

  private final Provider<InstantSearchShipmentActivity> activityProvider;

  private final Provider<MailboxService> mailboxServiceProvider;

  public InstantSearchShipmentModule_ProvideViewModelFactory(InstantSearchShipmentModule instance,
      Provider<InstantSearchShipmentActivity> activityProvider,
      Provider<MailboxService> mailboxServiceProvider) {
    this.instance = instance;
    this.activityProvider = activityProvider;
    this.mailboxServiceProvider = mailboxServiceProvider;
  }

  @Override
  public InstantSearchShipmentViewModel get() {
    return provideViewModel(instance, activityProvider.get(), mailboxServiceProvider.get());
  }

  public static InstantSearchShipmentViewModel provideViewModel(InstantSearchShipmentModule instance,
      InstantSearchShipmentActivity activity, MailboxService mailboxService) {
    // Throws instead of returning null when the module's method yields null, so callers never
    // receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, mailboxService));
  }
}
