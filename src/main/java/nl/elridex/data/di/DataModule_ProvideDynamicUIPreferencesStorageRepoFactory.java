package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo;

public final class DataModule_ProvideDynamicUIPreferencesStorageRepoFactory implements Factory<DynamicUIPreferencesStorageRepo> {
  private final DataModule module;

  public DataModule_ProvideDynamicUIPreferencesStorageRepoFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DynamicUIPreferencesStorageRepo get() {
    return provideDynamicUIPreferencesStorageRepo(module);
  }

  public static DataModule_ProvideDynamicUIPreferencesStorageRepoFactory create(DataModule module) {
    return new DataModule_ProvideDynamicUIPreferencesStorageRepoFactory(module);
  }

  public static DynamicUIPreferencesStorageRepo provideDynamicUIPreferencesStorageRepo(
      DataModule instance) {
    // The module method is called on every request, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIPreferencesStorageRepo());
  }
}
