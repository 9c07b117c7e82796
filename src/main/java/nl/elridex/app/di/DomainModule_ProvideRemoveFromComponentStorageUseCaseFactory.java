/*
 * Supplies RemoveFromComponentStorageUseCase by resolving a CoroutineDispatcher and a
 * ComponentStorageRepo and passing both to DomainModule.provideRemoveFromComponentStorageUseCase.
 * The dispatcher is requested by its plain type CoroutineDispatcher. Which dispatcher arrives is
 * therefore decided by whatever binding satisfies that type, not by the ioScheduler name used
 * here.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.usecase.storage.RemoveFromComponentStorageUseCase;

public final class DomainModule_ProvideRemoveFromComponentStorageUseCaseFactory implements Factory<RemoveFromComponentStorageUseCase> {
  private final DomainModule module;

  /**
   * Only the field and parameter names say ioScheduler; the provider is typed simply as
   * CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioSchedulerProvider;

  private final Provider<ComponentStorageRepo> componentStorageRepoProvider;

  public DomainModule_ProvideRemoveFromComponentStorageUseCaseFactory(DomainModule module,
      Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.componentStorageRepoProvider = componentStorageRepoProvider;
  }

  @Override
  public RemoveFromComponentStorageUseCase get() {
    // The dispatcher is resolved before the repo, following argument order. Both are looked up
    // again on each get().
    return provideRemoveFromComponentStorageUseCase(module, ioSchedulerProvider.get(), componentStorageRepoProvider.get());
  }

  public static DomainModule_ProvideRemoveFromComponentStorageUseCaseFactory create(
      DomainModule module, Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    return new DomainModule_ProvideRemoveFromComponentStorageUseCaseFactory(module, ioSchedulerProvider, componentStorageRepoProvider);
  }

  public static RemoveFromComponentStorageUseCase provideRemoveFromComponentStorageUseCase(
      DomainModule instance, CoroutineDispatcher ioScheduler,
      ComponentStorageRepo componentStorageRepo) {
    // The dispatcher and the repo reach the module in that order. A null result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveFromComponentStorageUseCase(ioScheduler, componentStorageRepo));
  }
}
