/*
 * Supplies the shipment feedback use case. get() resolves the feedback API service, the
 * authentication service and the mailbox service from three providers. It passes them, with the
 * stored module, to the static providesShipmentFeedbackUseCase. That static method calls the
 * module and applies Dagger's null check, so a null from the module surfaces as a
 * NullPointerException rather than a null use case.
 */
package nl.elridex.shipmentdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase;
import nl.elridex.services.services.shipmentfeedback.remote.ShipmentFeedbackApiService;

public final class ShipmentModule_ProvidesShipmentFeedbackUseCaseFactory implements Factory<ShipmentFeedbackUseCase> {
  public final ShipmentModule module;

  /**
   * Each provider field is final and set only by the constructor, so the sources of the three
   * dependencies stay fixed for the factory's lifetime.
   */
  public final Provider<ShipmentFeedbackApiService> apiServiceProvider;

  public final Provider<AuthenticationService> authenticationServiceProvider;

  public final Provider<MailboxService> mailboxServiceProvider;

  public ShipmentModule_ProvidesShipmentFeedbackUseCaseFactory(ShipmentModule module,
      Provider<ShipmentFeedbackApiService> apiServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<MailboxService> mailboxServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.mailboxServiceProvider = mailboxServiceProvider;
  }

  @Override
  public ShipmentFeedbackUseCase get() {
    // Each call resolves all three providers afresh; whether the objects it gets are new depends
    // on those providers.
    return providesShipmentFeedbackUseCase(module, apiServiceProvider.get(), authenticationServiceProvider.get(), mailboxServiceProvider.get());
  }

  public static ShipmentModule_ProvidesShipmentFeedbackUseCaseFactory create(ShipmentModule module,
      Provider<ShipmentFeedbackApiService> apiServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<MailboxService> mailboxServiceProvider) {
    // Static counterpart to the constructor, storing the same four references.
    return new ShipmentModule_ProvidesShipmentFeedbackUseCaseFactory(module, apiServiceProvider, authenticationServiceProvider, mailboxServiceProvider);
  }

  public static ShipmentFeedbackUseCase providesShipmentFeedbackUseCase(ShipmentModule instance,
      ShipmentFeedbackApiService apiService, AuthenticationService authenticationService,
      MailboxService mailboxService) {
    return Preconditions.checkNotNullFromProvides(instance.providesShipmentFeedbackUseCase(apiService, authenticationService, mailboxService));
  }
}
