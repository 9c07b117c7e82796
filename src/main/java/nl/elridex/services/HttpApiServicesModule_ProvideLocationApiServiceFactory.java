/*
 * Gives Dagger a LocationApiService built by HttpApiServicesModule from a Retrofit obtained
 * through retrofitProvider. get and the static provide method form one path: the instance method
 * only resolves Retrofit, and the static one performs the module call and the null check.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.location.LocationApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideLocationApiServiceFactory implements Factory<LocationApiService> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideLocationApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApiService get() {
    return provideLocationApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideLocationApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideLocationApiServiceFactory(module, retrofitProvider);
  }

  public static LocationApiService provideLocationApiService(HttpApiServicesModule module,
      Retrofit retrofit) {
    // A NullPointerException is thrown here if the module returns null for the Retrofit passed in.
    return Preconditions.checkNotNullFromProvides(module.provideLocationApiService(retrofit));
  }
}
