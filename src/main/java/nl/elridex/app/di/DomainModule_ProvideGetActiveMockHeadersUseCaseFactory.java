/*
 * Builds GetActiveMockHeadersUseCase objects for the injector from a DynamicUIMockHeadersRepo, and
 * DomainModule does the construction. get obtains the repo from its Provider at call time and
 * passes it, with the module, to the static method below, so the module decides how the use case
 * is made.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo;
import nl.elridex.domain.usecase.mock.GetActiveMockHeadersUseCase;

public final class DomainModule_ProvideGetActiveMockHeadersUseCaseFactory implements Factory<GetActiveMockHeadersUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider;

  public DomainModule_ProvideGetActiveMockHeadersUseCaseFactory(DomainModule module, Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider) {
    this.module = module;
    this.dynamicUIMockHeadersRepoProvider = dynamicUIMockHeadersRepoProvider;
  }

  @Override
  public GetActiveMockHeadersUseCase get() {
    return provideGetActiveMockHeadersUseCase(module, dynamicUIMockHeadersRepoProvider.get());
  }

  public static DomainModule_ProvideGetActiveMockHeadersUseCaseFactory create(DomainModule module, Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider) {
    return new DomainModule_ProvideGetActiveMockHeadersUseCaseFactory(module, dynamicUIMockHeadersRepoProvider);
  }

  public static GetActiveMockHeadersUseCase provideGetActiveMockHeadersUseCase(DomainModule instance, DynamicUIMockHeadersRepo dynamicUIMockHeadersRepo) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException,
    // so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetActiveMockHeadersUseCase(dynamicUIMockHeadersRepo));
  }
}
