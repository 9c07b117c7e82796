/*
 * Provides GetFileShareIntentUseCase for injection by handing the FileShareRepo obtained from
 * fireShareRepoProvider to DomainModule. The provider is queried inside get, so the repo is
 * obtained on each call and not once at construction.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.FileShareRepo;
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase;

public final class DomainModule_ProvideGetFileShareIntentUseCaseFactory implements Factory<GetFileShareIntentUseCase> {
  private final DomainModule module;

  private final Provider<FileShareRepo> fireShareRepoProvider;

  public DomainModule_ProvideGetFileShareIntentUseCaseFactory(DomainModule module, Provider<FileShareRepo> fireShareRepoProvider) {
    this.module = module;
    this.fireShareRepoProvider = fireShareRepoProvider;
  }

  @Override
  public GetFileShareIntentUseCase get() {
    return provideGetFileShareIntentUseCase(module, fireShareRepoProvider.get());
  }

  public static DomainModule_ProvideGetFileShareIntentUseCaseFactory create(DomainModule module, Provider<FileShareRepo> fireShareRepoProvider) {
    return new DomainModule_ProvideGetFileShareIntentUseCaseFactory(module, fireShareRepoProvider);
  }

  public static GetFileShareIntentUseCase provideGetFileShareIntentUseCase(DomainModule instance, FileShareRepo fireShareRepo) {
    // Static entry point used by get, and open to any code holding a module and a repo; a null
    // module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFileShareIntentUseCase(fireShareRepo));
  }
}
