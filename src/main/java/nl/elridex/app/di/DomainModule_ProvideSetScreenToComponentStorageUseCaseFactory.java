/*
 * Builds PutScreenInComponentStorageUseCase from two injected inputs: a CoroutineDispatcher and a
 * ComponentStorageRepo. Each get() resolves both providers and passes them, dispatcher first, to
 * the module method. The returned use case is null-checked. No instance is cached between calls.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase;

public final class DomainModule_ProvideSetScreenToComponentStorageUseCaseFactory implements Factory<PutScreenInComponentStorageUseCase> {
  private final DomainModule module;

  /**
   * Dispatcher handed through unchanged to the module; this factory never uses it itself.
   */
  private final Provider<CoroutineDispatcher> ioSchedulerProvider;

  /**
   * Second argument to the module method; its position after the dispatcher must match the
   * module's signature.
   */
  private final Provider<ComponentStorageRepo> componentStorageRepoProvider;

  public DomainModule_ProvideSetScreenToComponentStorageUseCaseFactory(DomainModule module,
      Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.componentStorageRepoProvider = componentStorageRepoProvider;
  }

  @Override
  public PutScreenInComponentStorageUseCase get() {
    // Both providers are resolved on every call, in argument order, before the module builds the
    // use case.
    return provideSetScreenToComponentStorageUseCase(module, ioSchedulerProvider.get(), componentStorageRepoProvider.get());
  }

  public static DomainModule_ProvideSetScreenToComponentStorageUseCaseFactory create(
      DomainModule module, Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    return new DomainModule_ProvideSetScreenToComponentStorageUseCaseFactory(module, ioSchedulerProvider, componentStorageRepoProvider);
  }

  public static PutScreenInComponentStorageUseCase provideSetScreenToComponentStorageUseCase(
      DomainModule instance, CoroutineDispatcher ioScheduler,
      ComponentStorageRepo componentStorageRepo) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSetScreenToComponentStorageUseCase(ioScheduler, componentStorageRepo));
  }
}
