/*
 * Supplies ComponentStorageRepoImpl to Dagger's graph by asking DynamicUIModule to build one from
 * a LocalObjectStorageRepo. get resolves the storage repo from its provider on every call and
 * hands it to the static provide method. The container can also call that method directly with an
 * already-resolved argument. Nothing is cached in this class.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.local.ComponentStorageRepoImpl;
import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo;

@DaggerGenerated
public final class DynamicUIModule_ProvideComponentStorageRepoFactory implements Factory<ComponentStorageRepoImpl> {
  public final DynamicUIModule module;

  public final Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider;

  public DynamicUIModule_ProvideComponentStorageRepoFactory(DynamicUIModule module,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    this.module = module;
    this.localObjectStorageRepoProvider = localObjectStorageRepoProvider;
  }

  @Override
  public ComponentStorageRepoImpl get() {
    return provideComponentStorageRepo(module, localObjectStorageRepoProvider.get());
  }

  public static DynamicUIModule_ProvideComponentStorageRepoFactory create(DynamicUIModule module,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    return new DynamicUIModule_ProvideComponentStorageRepoFactory(module, localObjectStorageRepoProvider);
  }

  public static ComponentStorageRepoImpl provideComponentStorageRepo(DynamicUIModule module,
      LocalObjectStorageRepo localObjectStorageRepo) {
    // A null from the module method fails here with a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(module.provideComponentStorageRepo(localObjectStorageRepo));
  }
}
