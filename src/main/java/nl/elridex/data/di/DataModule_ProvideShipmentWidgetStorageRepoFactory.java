/*
 * Creates the ShipmentWidgetStorageRepo binding from a CoroutineDispatcher and a
 * LocalObjectStorageRepo, resolving both in get() and leaving construction to
 * DataModule.provideShipmentWidgetStorageRepo. The create overloads and the static provide method
 * let a component either build a reusable factory or call the module directly with values it has
 * already resolved. The dispatcher comes from an unqualified CoroutineDispatcher provider and is
 * passed through as ioScheduler.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.elridex.domain.repository.local.LocalObjectStorageRepo;
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo;

public final class DataModule_ProvideShipmentWidgetStorageRepoFactory implements Factory<ShipmentWidgetStorageRepo> {
  private final DataModule module;

  private final Provider<CoroutineDispatcher> ioSchedulerProvider;

  private final Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider;

  public DataModule_ProvideShipmentWidgetStorageRepoFactory(DataModule module,
      Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.localObjectStorageRepoProvider = localObjectStorageRepoProvider;
  }

  @Override
  public ShipmentWidgetStorageRepo get() {
    // The dispatcher is resolved before the storage repo, matching the module method's parameter
    // order, and each call runs the module method again.
    return provideShipmentWidgetStorageRepo(module, ioSchedulerProvider.get(), localObjectStorageRepoProvider.get());
  }

  public static DataModule_ProvideShipmentWidgetStorageRepoFactory create(DataModule module,
      javax.inject.Provider<CoroutineDispatcher> ioSchedulerProvider,
      javax.inject.Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    return new DataModule_ProvideShipmentWidgetStorageRepoFactory(module, Providers.asDaggerProvider(ioSchedulerProvider), Providers.asDaggerProvider(localObjectStorageRepoProvider));
  }

  public static DataModule_ProvideShipmentWidgetStorageRepoFactory create(DataModule module,
      Provider<CoroutineDispatcher> ioSchedulerProvider,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    return new DataModule_ProvideShipmentWidgetStorageRepoFactory(module, ioSchedulerProvider, localObjectStorageRepoProvider);
  }

  public static ShipmentWidgetStorageRepo provideShipmentWidgetStorageRepo(DataModule module,
      CoroutineDispatcher ioScheduler, LocalObjectStorageRepo localObjectStorageRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideShipmentWidgetStorageRepo(ioScheduler, localObjectStorageRepo));
  }
}
