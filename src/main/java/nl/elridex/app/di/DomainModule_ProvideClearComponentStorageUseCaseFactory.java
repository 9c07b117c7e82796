/*
 * Dagger factory for ClearComponentStorageUseCase. It stores the DomainModule and two providers,
 * resolves a coroutine dispatcher and a ComponentStorageRepo on each get(), and passes them to the
 * module's matching provide method. The result must not be null. Nothing is cached here, so each
 * get() may produce a new use case.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.usecase.storage.ClearComponentStorageUseCase;

public final class DomainModule_ProvideClearComponentStorageUseCaseFactory implements Factory<ClearComponentStorageUseCase> {
  private final DomainModule module;

  private final Provider<CoroutineDispatcher> ioSchedulerProvider;

  private final Provider<ComponentStorageRepo> componentStorageRepoProvider;

  public DomainModule_ProvideClearComponentStorageUseCaseFactory(DomainModule module,
      Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.componentStorageRepoProvider = componentStorageRepoProvider;
  }

  @Override
  public ClearComponentStorageUseCase get() {
    // The providers are read in parameter order, dispatcher first, and both are read again on
    // every call. The module receives the dispatcher under the name ioScheduler.
    return provideClearComponentStorageUseCase(module, ioSchedulerProvider.get(), componentStorageRepoProvider.get());
  }

  public static DomainModule_ProvideClearComponentStorageUseCaseFactory create(DomainModule module,
      Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    return new DomainModule_ProvideClearComponentStorageUseCaseFactory(module, ioSchedulerProvider, componentStorageRepoProvider);
  }

  /**
   * This static path lets callers build the use case without a factory instance.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ClearComponentStorageUseCase provideClearComponentStorageUseCase(
      DomainModule instance, CoroutineDispatcher ioScheduler, ComponentStorageRepo componentStorageRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideClearComponentStorageUseCase(ioScheduler, componentStorageRepo));
  }
}
