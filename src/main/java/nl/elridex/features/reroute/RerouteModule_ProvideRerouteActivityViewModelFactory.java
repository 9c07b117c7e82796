/*
 * Supplies the RerouteViewModel for injection by gathering the activity and the mailbox, order and
 * reroute services from their providers. get() reads every provider on each call and hands the
 * values, with the module, to the static provideRerouteActivityViewModel. That method calls the
 * module's method of the same name and turns a null result into a thrown NullPointerException, so
 * injection never stores null.
 */
package nl.elridex.features.reroute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.reroute.RerouteService;

public final class RerouteModule_ProvideRerouteActivityViewModelFactory implements Factory<RerouteViewModel> {
  private final RerouteModule module;

  private final Provider<RerouteActivity> activityProvider;

  private final Provider<MailboxService> mailboxServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<RerouteService> rerouteServiceProvider;

  public RerouteModule_ProvideRerouteActivityViewModelFactory(RerouteModule module,
      Provider<RerouteActivity> activityProvider,
      Provider<MailboxService> mailboxServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<RerouteService> rerouteServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mailboxServiceProvider = mailboxServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.rerouteServiceProvider = rerouteServiceProvider;
  }

  @Override
  public RerouteViewModel get() {
    // Argument order must match the module method: activity, mailbox service, order service,
    // reroute service.
    return provideRerouteActivityViewModel(module, activityProvider.get(), mailboxServiceProvider.get(), orderServiceProvider.get(), rerouteServiceProvider.get());
  }

  public static RerouteViewModel provideRerouteActivityViewModel(RerouteModule instance,
      RerouteActivity activity, MailboxService mailboxService, OrderService orderService,
      RerouteService rerouteService) {
    // Being static, this can be called with a module and ready values without creating a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRerouteActivityViewModel(activity, mailboxService, orderService, rerouteService));
  }
}
