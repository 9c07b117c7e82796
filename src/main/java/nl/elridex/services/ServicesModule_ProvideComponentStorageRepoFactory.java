/*
 * Provides a ComponentStorageRepo built on a LocalObjectStorageRepo through
 * ServicesModule.provideComponentStorageRepo. get() first resolves the LocalObjectStorageRepo from
 * its provider. It then passes that repo, with the module, to the static method, which calls the
 * module and turns a null result into a NullPointerException.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.local.ComponentStorageRepo;
import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo;

public final class ServicesModule_ProvideComponentStorageRepoFactory implements Factory<ComponentStorageRepo> {
  private final ServicesModule module;

  /**
   * This is the same dependency type the ShipmentWidgetStorageRepo factory takes; whether both
   * receive one shared LocalObjectStorageRepo depends on how this provider is bound.
   */
  private final Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider;

  public ServicesModule_ProvideComponentStorageRepoFactory(ServicesModule module,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    this.module = module;
    this.localObjectStorageRepoProvider = localObjectStorageRepoProvider;
  }

  @Override
  public ComponentStorageRepo get() {
    return provideComponentStorageRepo(module, localObjectStorageRepoProvider.get());
  }

  public static ServicesModule_ProvideComponentStorageRepoFactory create(ServicesModule module,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    return new ServicesModule_ProvideComponentStorageRepoFactory(module, localObjectStorageRepoProvider);
  }

  public static ComponentStorageRepo provideComponentStorageRepo(ServicesModule instance,
      LocalObjectStorageRepo localObjectStorageRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentStorageRepo(localObjectStorageRepo));
  }
}
