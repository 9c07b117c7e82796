/*
 * Supplies FileUploadRepository instances through Dagger's Factory contract. get() resolves the
 * API, headers provider and authentication service in that order, then passes them with the module
 * to the static provideFileUploadRepository. That method calls the module and rejects a null
 * result.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIApi;
import nl.elridex.services.services.dynamicui.DynamicUIHeadersProvider;
import nl.elridex.services.services.dynamicui.FileUploadRepository;
import nl.elridex.services.services.auth.AuthenticationService;

public final class DynamicUIModule_ProvideFileUploadRepositoryFactory implements Factory<FileUploadRepository> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIApi> apiProvider;

  private final Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public DynamicUIModule_ProvideFileUploadRepositoryFactory(DynamicUIModule module,
      Provider<DynamicUIApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dynamicUIHeadersProvider = dynamicUIHeadersProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public FileUploadRepository get() {
    // Each call queries all three Providers again and calls the module again, because this class
    // keeps no instance between calls. If the API Provider throws, the other two Providers are not
    // queried.
    return provideFileUploadRepository(module, apiProvider.get(), dynamicUIHeadersProvider.get(), authenticationServiceProvider.get());
  }

  public static DynamicUIModule_ProvideFileUploadRepositoryFactory create(DynamicUIModule module,
      Provider<DynamicUIApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new DynamicUIModule_ProvideFileUploadRepositoryFactory(module, apiProvider, dynamicUIHeadersProvider, authenticationServiceProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand. A null returned by the module
   * becomes a NullPointerException from checkNotNullFromProvides instead of being handed to
   * callers.
   */
  public static FileUploadRepository provideFileUploadRepository(DynamicUIModule instance,
      DynamicUIApi api, DynamicUIHeadersProvider dynamicUIHeadersProvider,
      AuthenticationService authenticationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadRepository(api, dynamicUIHeadersProvider, authenticationService));
  }
}
