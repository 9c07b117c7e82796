/*
 * Produces PutSectionInComponentStorageUseCase from a CoroutineDispatcher provider and a
 * ComponentStorageRepo provider, both paired with DomainModule. On each get() it resolves the
 * dispatcher and the repo, calls the module method with them in that order and null-checks the
 * result. Both fields are final and nothing is cached.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.usecase.storage.PutSectionInComponentStorageUseCase;

public final class DomainModule_ProvideSetSectionToComponentStorageUseCaseFactory implements Factory<PutSectionInComponentStorageUseCase> {
  private final DomainModule module;

  /**
   * Passed straight to the module; which dispatcher arrives depends only on what the graph binds
   * to this provider.
   */
  private final Provider<CoroutineDispatcher> ioSchedulerProvider;

  /**
   * Resolved in every get(), after the dispatcher.
   */
  private final Provider<ComponentStorageRepo> componentStorageRepoProvider;

  public DomainModule_ProvideSetSectionToComponentStorageUseCaseFactory(DomainModule module,
      Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.componentStorageRepoProvider = componentStorageRepoProvider;
  }

  @Override
  public PutSectionInComponentStorageUseCase get() {
    // Argument order mirrors the module method, with the dispatcher first and the repo second.
    // Swapping them would not compile, since the types differ.
    return provideSetSectionToComponentStorageUseCase(module, ioSchedulerProvider.get(), componentStorageRepoProvider.get());
  }

  public static DomainModule_ProvideSetSectionToComponentStorageUseCaseFactory create(
      DomainModule module, Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    return new DomainModule_ProvideSetSectionToComponentStorageUseCaseFactory(module, ioSchedulerProvider, componentStorageRepoProvider);
  }

  public static PutSectionInComponentStorageUseCase provideSetSectionToComponentStorageUseCase(
      DomainModule instance, CoroutineDispatcher ioScheduler,
      ComponentStorageRepo componentStorageRepo) {
    // Throws a NullPointerException if the module returns null for the section storage use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSetSectionToComponentStorageUseCase(ioScheduler, componentStorageRepo));
  }
}
