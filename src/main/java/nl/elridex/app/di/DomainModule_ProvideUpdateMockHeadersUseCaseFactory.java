/*
 * Supplies UpdateMockHeadersUseCase objects to Dagger by passing a DynamicUIMockHeadersRepo from
 * its provider to the DomainModule. The factory holds only the module and the provider. Every
 * get() call resolves the repository and runs the module method again through the static helper.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo;
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase;

public final class DomainModule_ProvideUpdateMockHeadersUseCaseFactory implements Factory<UpdateMockHeadersUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider;

  public DomainModule_ProvideUpdateMockHeadersUseCaseFactory(DomainModule module,
      Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider) {
    this.module = module;
    this.dynamicUIMockHeadersRepoProvider = dynamicUIMockHeadersRepoProvider;
  }

  @Override
  public UpdateMockHeadersUseCase get() {
    // Because resolution happens inside get(), the repository is looked up only when a use case is
    // requested, not when the factory is created.
    return provideUpdateMockHeadersUseCase(module, dynamicUIMockHeadersRepoProvider.get());
  }

  public static DomainModule_ProvideUpdateMockHeadersUseCaseFactory create(DomainModule module,
      Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider) {
    return new DomainModule_ProvideUpdateMockHeadersUseCaseFactory(module, dynamicUIMockHeadersRepoProvider);
  }

  public static UpdateMockHeadersUseCase provideUpdateMockHeadersUseCase(DomainModule instance,
      DynamicUIMockHeadersRepo dynamicUIMockHeadersRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateMockHeadersUseCase(dynamicUIMockHeadersRepo));
  }
}
