/*
 * Provides a MyMailApiService for Dagger by taking a MyMailV4Api from its provider and passing it
 * to HttpApiServicesModule.provideMyMailApiService, so this binding depends on whatever supplies
 * MyMailV4Api. The static provideMyMailApiService does the same with a ready-made MyMailV4Api.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.MyMailApiService;
import nl.elridex.services.services.api.MyMailV4Api;

/**
 * An <code><a href="http://github.com/google/dagger">dagger</a>.internal.Factory</code> for {@link
 * nl.elridex.services.services.api.MyMailApiService}.
 */
public final class HttpApiServicesModule_ProvideMyMailApiServiceFactory implements Factory<MyMailApiService> {
  public final HttpApiServicesModule module;

  public final Provider<MyMailV4Api> myMailV4ApiProvider;

  public HttpApiServicesModule_ProvideMyMailApiServiceFactory(HttpApiServicesModule module,
      Provider<MyMailV4Api> myMailV4ApiProvider) {
    this.module = module;
    this.myMailV4ApiProvider = myMailV4ApiProvider;
  }

  @Override
  public MyMailApiService get() {
    // Fetches the V4 API and calls the module again on every get(); nothing is cached.
    return provideMyMailApiService(module, myMailV4ApiProvider.get());
  }

  public static HttpApiServicesModule_ProvideMyMailApiServiceFactory create(
      HttpApiServicesModule module, Provider<MyMailV4Api> myMailV4ApiProvider) {
    return new HttpApiServicesModule_ProvideMyMailApiServiceFactory(module, myMailV4ApiProvider);
  }

  public static MyMailApiService provideMyMailApiService(HttpApiServicesModule instance,
      MyMailV4Api myMailV4Api) {
    // Rejects a null service from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyMailApiService(myMailV4Api));
  }
}
