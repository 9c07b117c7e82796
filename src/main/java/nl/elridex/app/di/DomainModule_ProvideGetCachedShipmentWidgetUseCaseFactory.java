/*
 * Makes GetCachedShipmentWidgetUseCase instances available for injection, built by DomainModule
 * from a ShipmentWidgetStorageRepo. The factory keeps only the module and a provider. get looks up
 * the repo through that provider when it is called and then runs the static provide method. Code
 * that already holds both the module and a repo can call the static method directly.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo;
import nl.elridex.domain.usecase.widget.GetCachedShipmentWidgetUseCase;

public final class DomainModule_ProvideGetCachedShipmentWidgetUseCaseFactory implements Factory<GetCachedShipmentWidgetUseCase> {
  private final DomainModule module;

  private final Provider<ShipmentWidgetStorageRepo> shipmentWidgetStorageRepoProvider;

  public DomainModule_ProvideGetCachedShipmentWidgetUseCaseFactory(DomainModule module, Provider<ShipmentWidgetStorageRepo> shipmentWidgetStorageRepoProvider) {
    this.module = module;
    this.shipmentWidgetStorageRepoProvider = shipmentWidgetStorageRepoProvider;
  }

  @Override
  public GetCachedShipmentWidgetUseCase get() {
    return provideGetCachedShipmentWidgetUseCase(module, shipmentWidgetStorageRepoProvider.get());
  }

  public static DomainModule_ProvideGetCachedShipmentWidgetUseCaseFactory create(DomainModule module, Provider<ShipmentWidgetStorageRepo> shipmentWidgetStorageRepoProvider) {
    return new DomainModule_ProvideGetCachedShipmentWidgetUseCaseFactory(module, shipmentWidgetStorageRepoProvider);
  }

  public static GetCachedShipmentWidgetUseCase provideGetCachedShipmentWidgetUseCase(DomainModule instance, ShipmentWidgetStorageRepo shipmentWidgetStorageRepo) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCachedShipmentWidgetUseCase(shipmentWidgetStorageRepo));
  }
}
