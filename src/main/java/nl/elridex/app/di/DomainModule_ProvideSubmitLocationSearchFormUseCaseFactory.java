/*
 * Supplies SubmitLocationSearchFormUseCase objects to Dagger from a DomainModule and a
 * MapRepository provider. create() and the constructor only store both references. The work
 * happens in get(), which resolves a repository and delegates to the static
 * provideSubmitLocationSearchFormUseCase helper.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.MapRepository;
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase;

public final class DomainModule_ProvideSubmitLocationSearchFormUseCaseFactory implements Factory<SubmitLocationSearchFormUseCase> {
  private final DomainModule module;

  private final Provider<MapRepository> mapRepositoryProvider;

  public DomainModule_ProvideSubmitLocationSearchFormUseCaseFactory(DomainModule module,
      Provider<MapRepository> mapRepositoryProvider) {
    this.module = module;
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public SubmitLocationSearchFormUseCase get() {
    // The repository is resolved on every call, so whether callers share one MapRepository depends
    // on how its provider was scoped.
    return provideSubmitLocationSearchFormUseCase(module, mapRepositoryProvider.get());
  }

  public static DomainModule_ProvideSubmitLocationSearchFormUseCaseFactory create(
      DomainModule module, Provider<MapRepository> mapRepositoryProvider) {
    return new DomainModule_ProvideSubmitLocationSearchFormUseCaseFactory(module, mapRepositoryProvider);
  }

  public static SubmitLocationSearchFormUseCase provideSubmitLocationSearchFormUseCase(
      DomainModule instance, MapRepository mapRepository) {
    // A null return from the module method raises an exception here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitLocationSearchFormUseCase(mapRepository));
  }
}
