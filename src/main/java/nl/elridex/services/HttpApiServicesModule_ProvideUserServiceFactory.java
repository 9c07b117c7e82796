/*
 * Supplies a UserApiService by wrapping a UserHttpApiService: get() takes the HTTP service from
 * its provider and passes it to the module's provideUserService method. Its UserApiService output
 * is in turn one of the inputs that the ServicesModule user-service factory needs, so this factory
 * sits between the HTTP layer and that service.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.UserApiService;
import nl.elridex.services.services.api.UserHttpApiService;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideUserServiceFactory implements Factory<UserApiService> {
  public final HttpApiServicesModule module;

  public final Provider<UserHttpApiService> userHttpApiServiceProvider;

  public HttpApiServicesModule_ProvideUserServiceFactory(HttpApiServicesModule module,
      Provider<UserHttpApiService> userHttpApiServiceProvider) {
    this.module = module;
    this.userHttpApiServiceProvider = userHttpApiServiceProvider;
  }

  @Override
  public UserApiService get() {
    // Every call to get() does a fresh provider lookup and a fresh module call.
    return provideUserService(module, userHttpApiServiceProvider.get());
  }

  public static HttpApiServicesModule_ProvideUserServiceFactory create(
      HttpApiServicesModule module, Provider<UserHttpApiService> userHttpApiServiceProvider) {
    return new HttpApiServicesModule_ProvideUserServiceFactory(module, userHttpApiServiceProvider);
  }

  public static UserApiService provideUserService(HttpApiServicesModule instance,
      UserHttpApiService userHttpApiService) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(userHttpApiService));
  }
}
