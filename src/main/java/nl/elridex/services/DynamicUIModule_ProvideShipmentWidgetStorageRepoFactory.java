/*
 * Supplies a ShipmentWidgetStorageRepo by resolving a LocalObjectStorageRepo from its provider and
 * handing it to DynamicUIModule.provideShipmentWidgetStorageRepo. The instance get() path and the
 * static helper take one route: get() resolves the dependency, then delegates to the static
 * method, which calls the module and rejects a null result. Nothing is cached here, so each get()
 * asks both the provider and the module again.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo;
import nl.elridex.services.services.dynamicui.local.ShipmentWidgetStorageRepo;

public final class DynamicUIModule_ProvideShipmentWidgetStorageRepoFactory implements Factory<ShipmentWidgetStorageRepo> {
  private final DynamicUIModule module;

  private final Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider;

  public DynamicUIModule_ProvideShipmentWidgetStorageRepoFactory(DynamicUIModule module,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    this.module = module;
    this.localObjectStorageRepoProvider = localObjectStorageRepoProvider;
  }

  @Override
  public ShipmentWidgetStorageRepo get() {
    return provideShipmentWidgetStorageRepo(module, localObjectStorageRepoProvider.get());
  }

  public static DynamicUIModule_ProvideShipmentWidgetStorageRepoFactory create(
      DynamicUIModule module,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    return new DynamicUIModule_ProvideShipmentWidgetStorageRepoFactory(module, localObjectStorageRepoProvider);
  }

  public static ShipmentWidgetStorageRepo provideShipmentWidgetStorageRepo(
      DynamicUIModule instance, LocalObjectStorageRepo localObjectStorageRepo) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of this method never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideShipmentWidgetStorageRepo(localObjectStorageRepo));
  }
}
