/*
 * Builds LocalObjectStorageRepo for Dagger's graph by passing a Context from contextProvider to
 * DynamicUIModule.provideLocalObjectStorageRepo. The Context is fetched on every get and this
 * class keeps no instance, so any reuse depends on the provider and module, not on this factory.
 */
package nl.elridex.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo;

@DaggerGenerated
public final class DynamicUIModule_ProvideLocalObjectStorageRepoFactory implements Factory<LocalObjectStorageRepo> {
  public final DynamicUIModule module;

  public final Provider<Context> contextProvider;

  public DynamicUIModule_ProvideLocalObjectStorageRepoFactory(DynamicUIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalObjectStorageRepo get() {
    return provideLocalObjectStorageRepo(module, contextProvider.get());
  }

  public static DynamicUIModule_ProvideLocalObjectStorageRepoFactory create(DynamicUIModule module,
      Provider<Context> contextProvider) {
    return new DynamicUIModule_ProvideLocalObjectStorageRepoFactory(module, contextProvider);
  }

  public static LocalObjectStorageRepo provideLocalObjectStorageRepo(DynamicUIModule module,
      Context context) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLocalObjectStorageRepo(context));
  }
}
