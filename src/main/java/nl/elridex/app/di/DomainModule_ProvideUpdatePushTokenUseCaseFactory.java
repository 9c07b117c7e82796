/*
 * Supplies UpdatePushTokenUseCase objects to Dagger, which the DomainModule builds from a
 * NotificationTokenRepo. get() resolves the repository from its provider on each call and hands it
 * to the static helper, which invokes the module and checks the result. create() is the entry
 * point for building the factory itself.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.NotificationTokenRepo;
import nl.elridex.domain.usecase.notification.UpdatePushTokenUseCase;

public final class DomainModule_ProvideUpdatePushTokenUseCaseFactory implements Factory<UpdatePushTokenUseCase> {
  private final DomainModule module;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  public DomainModule_ProvideUpdatePushTokenUseCaseFactory(DomainModule module,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    this.module = module;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
  }

  @Override
  public UpdatePushTokenUseCase get() {
    return provideUpdatePushTokenUseCase(module, notificationTokenRepoProvider.get());
  }

  public static DomainModule_ProvideUpdatePushTokenUseCaseFactory create(DomainModule module,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider) {
    return new DomainModule_ProvideUpdatePushTokenUseCaseFactory(module, notificationTokenRepoProvider);
  }

  public static UpdatePushTokenUseCase provideUpdatePushTokenUseCase(DomainModule instance,
      NotificationTokenRepo notificationTokenRepo) {
    // A null use case from the module triggers an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePushTokenUseCase(notificationTokenRepo));
  }
}
