/*
 * Supplies MapRepository instances through Dagger's Factory contract. get() resolves the API,
 * headers provider and authentication service in that order, then passes them with the module to
 * the static provideMapRepository. That method calls the module and rejects a null result. The
 * dependency list matches the file upload repository factory in this package.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIApi;
import nl.elridex.services.services.dynamicui.DynamicUIHeadersProvider;
import nl.elridex.services.services.dynamicui.MapRepository;
import nl.elridex.services.services.auth.AuthenticationService;

public final class DynamicUIModule_ProvideMapRepositoryFactory implements Factory<MapRepository> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIApi> apiProvider;

  private final Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public DynamicUIModule_ProvideMapRepositoryFactory(DynamicUIModule module,
      Provider<DynamicUIApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dynamicUIHeadersProvider = dynamicUIHeadersProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public MapRepository get() {
    // All three Providers are queried on every call, left to right. An exception from one stops
    // the later lookups and reaches the caller unchanged.
    return provideMapRepository(module, apiProvider.get(), dynamicUIHeadersProvider.get(), authenticationServiceProvider.get());
  }

  public static DynamicUIModule_ProvideMapRepositoryFactory create(DynamicUIModule module,
      Provider<DynamicUIApi> apiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new DynamicUIModule_ProvideMapRepositoryFactory(module, apiProvider, dynamicUIHeadersProvider, authenticationServiceProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand, bypassing Providers. A null
   * returned by the module becomes a NullPointerException from checkNotNullFromProvides.
   */
  public static MapRepository provideMapRepository(DynamicUIModule instance, DynamicUIApi api,
      DynamicUIHeadersProvider dynamicUIHeadersProvider,
      AuthenticationService authenticationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapRepository(api, dynamicUIHeadersProvider, authenticationService));
  }
}
