/*
 * Supplies a ShipmentFeedbackUseCase by passing a ShipmentFeedbackApiService and a MailboxService,
 * both resolved from providers, to the module's provideShipmentFeedbackUseCase. On each call get
 * resolves the API service first and the mailbox service second, and this class caches nothing.
 */
package nl.elridex.features.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase;
import nl.elridex.services.services.shipmentfeedback.remote.ShipmentFeedbackApiService;

public final class FeaturesModule_ProvideShipmentFeedbackUseCaseFactory implements Factory<ShipmentFeedbackUseCase> {
  public final FeaturesModule module;

  /**
   * Supplies the ShipmentFeedbackApiService that is passed to the module as its first argument.
   */
  public final Provider<ShipmentFeedbackApiService> apiServiceProvider;

  public final Provider<MailboxService> mailboxServiceProvider;

  public FeaturesModule_ProvideShipmentFeedbackUseCaseFactory(FeaturesModule module,
      Provider<ShipmentFeedbackApiService> apiServiceProvider,
      Provider<MailboxService> mailboxServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.mailboxServiceProvider = mailboxServiceProvider;
  }

  @Override
  public ShipmentFeedbackUseCase get() {
    return provideShipmentFeedbackUseCase(module, apiServiceProvider.get(), mailboxServiceProvider.get());
  }

  public static FeaturesModule_ProvideShipmentFeedbackUseCaseFactory create(FeaturesModule module,
      Provider<ShipmentFeedbackApiService> apiServiceProvider,
      Provider<MailboxService> mailboxServiceProvider) {
    return new FeaturesModule_ProvideShipmentFeedbackUseCaseFactory(module, apiServiceProvider, mailboxServiceProvider);
  }

  public static ShipmentFeedbackUseCase provideShipmentFeedbackUseCase(FeaturesModule instance,
      ShipmentFeedbackApiService apiService, MailboxService mailboxService) {
    ShipmentFeedbackUseCase provided = instance.provideShipmentFeedbackUseCase(apiService, mailboxService);
    // Throws NullPointerException if the module returns null, so a missing use case fails when it
    // is created rather than when it is first used.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
