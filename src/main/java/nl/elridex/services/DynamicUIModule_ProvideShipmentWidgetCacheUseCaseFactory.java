/*
 * Supplies ShipmentWidgetCacheUseCase instances through Dagger's Factory contract. It combines a
 * ShipmentWidgetStorageRepo with a CoroutineDispatcher. get() resolves the storage repository
 * first and the dispatcher second, then calls the module through the static
 * provideShipmentWidgetCacheUseCase, which rejects a null result.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.services.services.dynamicui.domain.ShipmentWidgetCacheUseCase;
import nl.elridex.services.services.dynamicui.local.ShipmentWidgetStorageRepo;

public final class DynamicUIModule_ProvideShipmentWidgetCacheUseCaseFactory implements Factory<ShipmentWidgetCacheUseCase> {
  private final DynamicUIModule module;

  /**
   * Despite the componentStorageRepoProvider name, this field yields a ShipmentWidgetStorageRepo.
   * That repository reaches the module as the componentStorageRepo argument.
   */
  private final Provider<ShipmentWidgetStorageRepo> componentStorageRepoProvider;

  private final Provider<CoroutineDispatcher> ioSchedulerProvider;

  public DynamicUIModule_ProvideShipmentWidgetCacheUseCaseFactory(DynamicUIModule module,
      Provider<ShipmentWidgetStorageRepo> componentStorageRepoProvider,
      Provider<CoroutineDispatcher> ioSchedulerProvider) {
    this.module = module;
    this.componentStorageRepoProvider = componentStorageRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ShipmentWidgetCacheUseCase get() {
    // Both Providers are queried again on each call, and nothing is cached. If the repository
    // Provider throws, the dispatcher is never requested.
    return provideShipmentWidgetCacheUseCase(module, componentStorageRepoProvider.get(), ioSchedulerProvider.get());
  }

  public static DynamicUIModule_ProvideShipmentWidgetCacheUseCaseFactory create(
      DynamicUIModule module,
      Provider<ShipmentWidgetStorageRepo> componentStorageRepoProvider,
      Provider<CoroutineDispatcher> ioSchedulerProvider) {
    return new DynamicUIModule_ProvideShipmentWidgetCacheUseCaseFactory(module, componentStorageRepoProvider, ioSchedulerProvider);
  }

  public static ShipmentWidgetCacheUseCase provideShipmentWidgetCacheUseCase(DynamicUIModule instance,
      ShipmentWidgetStorageRepo componentStorageRepo, CoroutineDispatcher ioScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideShipmentWidgetCacheUseCase(componentStorageRepo, ioScheduler));
  }
}
