/*
 * Supplies GetPushTokenFlowUseCase from a NotificationTokenRepo via
 * DomainModule.provideNewPushTokenFlowUseCase. The binding is keyed by the return type
 * GetPushTokenFlowUseCase, so consumers ask for that type and not for anything matching the
 * NewPushTokenFlow method name.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.NotificationTokenRepo;
import nl.elridex.domain.usecase.notification.GetPushTokenFlowUseCase;

public final class DomainModule_ProvideNewPushTokenFlowUseCaseFactory implements Factory<GetPushTokenFlowUseCase> {
  private final DomainModule module;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  public DomainModule_ProvideNewPushTokenFlowUseCaseFactory(DomainModule module,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    this.module = module;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
  }

  @Override
  public GetPushTokenFlowUseCase get() {
    // The repo provider is consulted on every call, and the module method runs each time to
    // produce the use case.
    return provideNewPushTokenFlowUseCase(module, notificationTokenRepoProvider.get());
  }

  public static DomainModule_ProvideNewPushTokenFlowUseCaseFactory create(DomainModule module,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    return new DomainModule_ProvideNewPushTokenFlowUseCaseFactory(module, notificationTokenRepoProvider);
  }

  public static GetPushTokenFlowUseCase provideNewPushTokenFlowUseCase(DomainModule instance,
      NotificationTokenRepo notificationTokenRepo) {
    // The module result is checked against null, and null raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNewPushTokenFlowUseCase(notificationTokenRepo));
  }
}
