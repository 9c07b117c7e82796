/*
 * Builds a GetScreenFromComponentStorageUseCase on request by handing a coroutine dispatcher and a
 * ComponentStorageRepo to DomainModule. Callers either use the constructor or create, then call
 * get. get pulls both dependencies from their providers and passes them to the static provide
 * method, which invokes the module method and rejects a null result. The factory keeps no built
 * instance, so every get call runs the module method again.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase;

public final class DomainModule_ProvideGetScreenFromComponentStorageUseCaseFactory implements Factory<GetScreenFromComponentStorageUseCase> {
  private final DomainModule module;

  /**
   * This provider is asked again on every get call, and always before the component storage
   * repository, because Java evaluates arguments left to right.
   */
  private final Provider<CoroutineDispatcher> ioSchedulerProvider;

  private final Provider<ComponentStorageRepo> componentStorageRepoProvider;

  public DomainModule_ProvideGetScreenFromComponentStorageUseCaseFactory(DomainModule module,
      Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.componentStorageRepoProvider = componentStorageRepoProvider;
  }

  @Override
  public GetScreenFromComponentStorageUseCase get() {
    return provideGetScreenFromComponentStorageUseCase(module, ioSchedulerProvider.get(), componentStorageRepoProvider.get());
  }

  public static DomainModule_ProvideGetScreenFromComponentStorageUseCaseFactory create(
      DomainModule module, Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<ComponentStorageRepo> componentStorageRepoProvider) {
    return new DomainModule_ProvideGetScreenFromComponentStorageUseCaseFactory(module, ioSchedulerProvider, componentStorageRepoProvider);
  }

  public static GetScreenFromComponentStorageUseCase provideGetScreenFromComponentStorageUseCase(
      DomainModule instance, CoroutineDispatcher ioScheduler, ComponentStorageRepo componentStorageRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetScreenFromComponentStorageUseCase(ioScheduler, componentStorageRepo));
  }
}
