/*
 * Supplies RefreshPushTokenUseCase from a NotificationTokenRepo via
 * DomainModule.provideRefreshPushTokenUseCase. It draws on the same repo type as the push-token
 * invalidation and flow factories, but routes through its own module method.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.NotificationTokenRepo;
import nl.elridex.domain.usecase.notification.RefreshPushTokenUseCase;

public final class DomainModule_ProvideRefreshPushTokenUseCaseFactory implements Factory<RefreshPushTokenUseCase> {
  private final DomainModule module;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  public DomainModule_ProvideRefreshPushTokenUseCaseFactory(DomainModule module,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    this.module = module;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
  }

  @Override
  public RefreshPushTokenUseCase get() {
    // The NotificationTokenRepo is resolved anew on every call before the module builds the use
    // case.
    return provideRefreshPushTokenUseCase(module, notificationTokenRepoProvider.get());
  }

  public static DomainModule_ProvideRefreshPushTokenUseCaseFactory create(DomainModule module,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    return new DomainModule_ProvideRefreshPushTokenUseCaseFactory(module, notificationTokenRepoProvider);
  }

  public static RefreshPushTokenUseCase provideRefreshPushTokenUseCase(DomainModule instance,
      NotificationTokenRepo notificationTokenRepo) {
    // A null returned by the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshPushTokenUseCase(notificationTokenRepo));
  }
}
