/*
 * Builds InvalidatePushTokenUseCase for injection from a NotificationTokenRepo. get() obtains the
 * repo from the stored provider, and the static method forwards it to
 * DomainModule.provideInvalidatePushTokenUseCase.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.NotificationTokenRepo;
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase;

public final class DomainModule_ProvideInvalidatePushTokenUseCaseFactory implements Factory<InvalidatePushTokenUseCase> {
  private final DomainModule module;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  /**
   * The provider is kept unresolved, so the repo is requested only when a use case is actually
   * asked for, not when this factory is wired.
   */
  public DomainModule_ProvideInvalidatePushTokenUseCaseFactory(DomainModule module,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    this.module = module;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
  }

  @Override
  public InvalidatePushTokenUseCase get() {
    // Each call repeats the provider lookup and the module call; nothing from an earlier call is
    // reused here.
    return provideInvalidatePushTokenUseCase(module, notificationTokenRepoProvider.get());
  }

  public static DomainModule_ProvideInvalidatePushTokenUseCaseFactory create(DomainModule module,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    return new DomainModule_ProvideInvalidatePushTokenUseCaseFactory(module, notificationTokenRepoProvider);
  }

  public static InvalidatePushTokenUseCase provideInvalidatePushTokenUseCase(DomainModule instance,
      NotificationTokenRepo notificationTokenRepo) {
    // The result is null-checked, so a module method returning null throws NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideInvalidatePushTokenUseCase(notificationTokenRepo));
  }
}
