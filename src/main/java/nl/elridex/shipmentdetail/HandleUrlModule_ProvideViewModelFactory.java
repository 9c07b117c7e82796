/*
 * Supplies a HandleUrlViewModel to Dagger. get() pulls the activity and MailboxService from their
 * providers and hands them to HandleUrlModule.provideViewModel through the static helper. Callers
 * that already hold both instances can use the static helper and skip the providers.
 */
package nl.elridex.shipmentdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.mailbox.MailboxService;

public final class HandleUrlModule_ProvideViewModelFactory implements Factory<HandleUrlViewModel> {
  private final HandleUrlModule module;

  private final Provider<HandleUrlActivity> handleUrlActivityProvider;

  private final Provider<MailboxService> mailboxServiceProvider;

  public HandleUrlModule_ProvideViewModelFactory(HandleUrlModule module,
      Provider<HandleUrlActivity> handleUrlActivityProvider,
      Provider<MailboxService> mailboxServiceProvider) {
    this.module = module;
    this.handleUrlActivityProvider = handleUrlActivityProvider;
    this.mailboxServiceProvider = mailboxServiceProvider;
  }

  @Override
  public HandleUrlViewModel get() {
    return provideViewModel(module, handleUrlActivityProvider.get(), mailboxServiceProvider.get());
  }

  public static HandleUrlViewModel provideViewModel(HandleUrlModule instance,
      HandleUrlActivity handleUrlActivity, MailboxService mailboxService) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException here, so a null view model never reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(handleUrlActivity, mailboxService));
  }
}
