/*
 * Supplies FileUploadUseCase instances through Dagger's Factory contract. It combines an Android
 * Context with a FileUploadRepository, which is obtained from the graph, for example from the
 * repository factory in this package when it is wired that way. get() resolves both Providers and
 * calls the module through the static provideFileUploadUseCase, which rejects a null result.
 */
package nl.elridex.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.FileUploadRepository;
import nl.elridex.services.services.dynamicui.domain.FileUploadUseCase;

public final class DynamicUIModule_ProvideFileUploadUseCaseFactory implements Factory<FileUploadUseCase> {
  private final DynamicUIModule module;

  /**
   * The type is plain Context, so this field accepts whatever Context the graph binds. The
   * parameter name is the only sign that an application Context is expected, and nothing here
   * checks it.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public DynamicUIModule_ProvideFileUploadUseCaseFactory(DynamicUIModule module,
      Provider<Context> applicationContextProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
  }

  @Override
  public FileUploadUseCase get() {
    // The Context is resolved before the repository. Both are fetched again on every call, and
    // each call invokes the module afresh.
    return provideFileUploadUseCase(module, applicationContextProvider.get(), fileUploadRepositoryProvider.get());
  }

  public static DynamicUIModule_ProvideFileUploadUseCaseFactory create(DynamicUIModule module,
      Provider<Context> applicationContextProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider) {
    return new DynamicUIModule_ProvideFileUploadUseCaseFactory(module, applicationContextProvider, fileUploadRepositoryProvider);
  }

  public static FileUploadUseCase provideFileUploadUseCase(DynamicUIModule instance,
      Context applicationContext, FileUploadRepository fileUploadRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadUseCase(applicationContext, fileUploadRepository));
  }
}
