/*
 * Supplies PutCachedShipmentWidgetUseCase by resolving a ShipmentWidgetStorageRepo and passing it
 * to DomainModule.providePutCachedShipmentWidgetUseCase. The factory keeps only the module and the
 * unresolved provider, so the storage repo is created on demand.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo;
import nl.elridex.domain.usecase.widget.PutCachedShipmentWidgetUseCase;

public final class DomainModule_ProvidePutCachedShipmentWidgetUseCaseFactory implements Factory<PutCachedShipmentWidgetUseCase> {
  private final DomainModule module;

  private final Provider<ShipmentWidgetStorageRepo> shipmentWidgetStorageRepoProvider;

  public DomainModule_ProvidePutCachedShipmentWidgetUseCaseFactory(DomainModule module,
      Provider<ShipmentWidgetStorageRepo> shipmentWidgetStorageRepoProvider) {
    this.module = module;
    this.shipmentWidgetStorageRepoProvider = shipmentWidgetStorageRepoProvider;
  }

  @Override
  public PutCachedShipmentWidgetUseCase get() {
    // The storage repo is fetched from its provider each time, and the module method is called
    // again to produce the use case.
    return providePutCachedShipmentWidgetUseCase(module, shipmentWidgetStorageRepoProvider.get());
  }

  public static DomainModule_ProvidePutCachedShipmentWidgetUseCaseFactory create(
      DomainModule module,
      Provider<ShipmentWidgetStorageRepo> shipmentWidgetStorageRepoProvider) {
    return new DomainModule_ProvidePutCachedShipmentWidgetUseCaseFactory(module, shipmentWidgetStorageRepoProvider);
  }

  public static PutCachedShipmentWidgetUseCase providePutCachedShipmentWidgetUseCase(
      DomainModule instance, ShipmentWidgetStorageRepo shipmentWidgetStorageRepo) {
    // The null check makes get() either return a use case or throw NullPointerException; it never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePutCachedShipmentWidgetUseCase(shipmentWidgetStorageRepo));
  }
}
