/*
 * Supplies DynamicUIService instances through Dagger's Factory contract. The service is built from
 * two API types, a headers provider, the authentication service and the preference service. get()
 * resolves the five Providers in that order and hands them with the module to the static
 * provideService. That method calls the module and rejects a null result. Several other factories
 * in this package take a DynamicUIService, so their get() indirectly depends on what this one
 * produces if the graph wires them together.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIApi;
import nl.elridex.services.services.dynamicui.DynamicUIHeadersProvider;
import nl.elridex.services.services.dynamicui.DynamicUIRestApi;
import nl.elridex.services.services.dynamicui.DynamicUIService;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.auth.AuthenticationService;

public final class DynamicUIModule_ProvideServiceFactory implements Factory<DynamicUIService> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIApi> apiProvider;

  /**
   * The REST API is a separate type from apiProvider's DynamicUIApi, and both are passed to the
   * module. Being distinct types, they cannot be mixed up at a call site without a compile error.
   */
  private final Provider<DynamicUIRestApi> restApiProvider;

  private final Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DynamicUIModule_ProvideServiceFactory(DynamicUIModule module,
      Provider<DynamicUIApi> apiProvider, Provider<DynamicUIRestApi> restApiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.restApiProvider = restApiProvider;
    this.dynamicUIHeadersProvider = dynamicUIHeadersProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public DynamicUIService get() {
    // The Providers are queried left to right, from api through preferenceService. A failure in an
    // early one means the later ones are never requested for this call.
    return provideService(module, apiProvider.get(), restApiProvider.get(), dynamicUIHeadersProvider.get(), authenticationServiceProvider.get(), preferenceServiceProvider.get());
  }

  public static DynamicUIModule_ProvideServiceFactory create(DynamicUIModule module,
      Provider<DynamicUIApi> apiProvider, Provider<DynamicUIRestApi> restApiProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new DynamicUIModule_ProvideServiceFactory(module, apiProvider, restApiProvider, dynamicUIHeadersProvider, authenticationServiceProvider, preferenceServiceProvider);
  }

  /**
   * Usable directly when the five dependencies are already at hand. checkNotNullFromProvides turns
   * a null from the module into a NullPointerException, so callers never receive null.
   */
  public static DynamicUIService provideService(DynamicUIModule instance, DynamicUIApi api,
      DynamicUIRestApi restApi, DynamicUIHeadersProvider dynamicUIHeadersProvider,
      AuthenticationService authenticationService, PreferenceService preferenceService) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(api, restApi, dynamicUIHeadersProvider, authenticationService, preferenceService));
  }
}
