/*
 * Supplies MapUseCase instances through Dagger's Factory contract. Each get() resolves a
 * MapRepository, passes it with the module to the static provideMapUseCase, and returns the
 * module's result after a non-null check.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.MapRepository;
import nl.elridex.services.services.dynamicui.domain.MapUseCase;

public final class DynamicUIModule_ProvideMapUseCaseFactory implements Factory<MapUseCase> {
  private final DynamicUIModule module;

  private final Provider<MapRepository> mapRepositoryProvider;

  public DynamicUIModule_ProvideMapUseCaseFactory(DynamicUIModule module,
      Provider<MapRepository> mapRepositoryProvider) {
    this.module = module;
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public MapUseCase get() {
    // The repository Provider is queried on every call, and this class keeps no instance between
    // calls.
    return provideMapUseCase(module, mapRepositoryProvider.get());
  }

  public static DynamicUIModule_ProvideMapUseCaseFactory create(DynamicUIModule module,
      Provider<MapRepository> mapRepositoryProvider) {
    return new DynamicUIModule_ProvideMapUseCaseFactory(module, mapRepositoryProvider);
  }

  public static MapUseCase provideMapUseCase(DynamicUIModule instance,
      MapRepository mapRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapUseCase(mapRepository));
  }
}
