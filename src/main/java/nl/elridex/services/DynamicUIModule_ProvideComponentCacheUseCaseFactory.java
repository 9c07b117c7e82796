/*
 * Supplies a ComponentCacheUseCase by calling DynamicUIModule's provider method with a component
 * storage repo and a coroutine dispatcher. get() asks both providers and calls the module again on
 * each call, so this factory keeps no instance. The static method lets a component call the module
 * without creating a factory object.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.services.services.dynamicui.domain.ComponentCacheUseCase;
import nl.elridex.services.services.dynamicui.local.ComponentStorageRepo;

public final class DynamicUIModule_ProvideComponentCacheUseCaseFactory implements Factory<ComponentCacheUseCase> {
  private final DynamicUIModule module;

  private final Provider<ComponentStorageRepo> componentStorageRepoProvider;

  private final Provider<CoroutineDispatcher> ioSchedulerProvider;

  public DynamicUIModule_ProvideComponentCacheUseCaseFactory(DynamicUIModule module,
      Provider<ComponentStorageRepo> componentStorageRepoProvider,
      Provider<CoroutineDispatcher> ioSchedulerProvider) {
    this.module = module;
    this.componentStorageRepoProvider = componentStorageRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ComponentCacheUseCase get() {
    // Inputs are resolved in argument order, repo before dispatcher. Whether they are shared
    // between calls depends on the providers passed in.
    return provideComponentCacheUseCase(module, componentStorageRepoProvider.get(), ioSchedulerProvider.get());
  }

  public static DynamicUIModule_ProvideComponentCacheUseCaseFactory create(DynamicUIModule module,
      Provider<ComponentStorageRepo> componentStorageRepoProvider,
      Provider<CoroutineDispatcher> ioSchedulerProvider) {
    // Stores the module and providers as given, without null checks. A null here only shows up
    // when get() runs.
    return new DynamicUIModule_ProvideComponentCacheUseCaseFactory(module, componentStorageRepoProvider, ioSchedulerProvider);
  }

  public static ComponentCacheUseCase provideComponentCacheUseCase(DynamicUIModule instance,
      ComponentStorageRepo componentStorageRepo, CoroutineDispatcher ioScheduler) {
    // Throws NullPointerException if the module returns null, so no caller ever receives a null
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentCacheUseCase(componentStorageRepo, ioScheduler));
  }
}
