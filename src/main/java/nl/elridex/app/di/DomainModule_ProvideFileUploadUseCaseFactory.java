/*
 * Dagger factory that yields an UploadFileUseCase through the module method
 * provideFileUploadUseCase, whose name differs from the type it returns. Each get() resolves a
 * FileUploadRepo, passes it with the stored DomainModule to the static method, and rejects a null
 * result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.FileUploadRepo;
import nl.elridex.domain.usecase.file.UploadFileUseCase;

public final class DomainModule_ProvideFileUploadUseCaseFactory implements Factory<UploadFileUseCase> {
  private final DomainModule module;

  private final Provider<FileUploadRepo> fileUploadRepositoryProvider;

  public DomainModule_ProvideFileUploadUseCaseFactory(DomainModule module,
      Provider<FileUploadRepo> fileUploadRepositoryProvider) {
    this.module = module;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
  }

  @Override
  public UploadFileUseCase get() {
    // The repo is fetched again on every call. The field is named fileUploadRepositoryProvider,
    // while its type is Provider<FileUploadRepo>.
    return provideFileUploadUseCase(module, fileUploadRepositoryProvider.get());
  }

  public static DomainModule_ProvideFileUploadUseCaseFactory create(DomainModule module,
      Provider<FileUploadRepo> fileUploadRepositoryProvider) {
    return new DomainModule_ProvideFileUploadUseCaseFactory(module, fileUploadRepositoryProvider);
  }

  public static UploadFileUseCase provideFileUploadUseCase(DomainModule instance,
      FileUploadRepo fileUploadRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadUseCase(fileUploadRepository));
  }
}
