/*
 * Supplies GetSectionFromComponentStorageUseCase instances by passing a coroutine dispatcher and a
 * ComponentStorageRepo into DomainModule's provide method. get resolves the dispatcher provider
 * first and the repository provider second, then routes both through the static provide method. If
 * a provider throws, the call stops before the module is reached.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.usecase.storage.GetSectionFromComponentStorageUseCase;

public final class DomainModule_ProvideGetSectionFromComponentStorageUseCaseFactory implements Factory<GetSectionFromComponentStorageUseCase> {
  private final DomainModule module;

  private final Provider<CoroutineDispatcher> ioSchedulerProvider;

  private final Provider<ComponentStorageRepo> componentStorageRepoProvider;

  public DomainModule_ProvideGetSectionFromComponentStorageUseCaseFactory(DomainModule module,
      Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.componentStorageRepoProvider = componentStorageRepoProvider;
  }

  /**
   * Holds no cached result, so each call goes back to the providers and the module method.
   */
  @Override
  public GetSectionFromComponentStorageUseCase get() {
    return provideGetSectionFromComponentStorageUseCase(module, ioSchedulerProvider.get(), componentStorageRepoProvider.get());
  }

  public static DomainModule_ProvideGetSectionFromComponentStorageUseCaseFactory create(
      DomainModule module, Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    return new DomainModule_ProvideGetSectionFromComponentStorageUseCaseFactory(module, ioSchedulerProvider, componentStorageRepoProvider);
  }

  /**
   * Can be called without a factory when the caller already holds concrete dependencies.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null use case never reaches a consumer.
   */
  public static GetSectionFromComponentStorageUseCase provideGetSectionFromComponentStorageUseCase(
      DomainModule instance, CoroutineDispatcher ioScheduler, ComponentStorageRepo componentStorageRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSectionFromComponentStorageUseCase(ioScheduler, componentStorageRepo));
  }
}
