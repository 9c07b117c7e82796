/*
 * Supplies a RerouteApiService: get() fetches a Retrofit from retrofitProvider and hands it, with
 * the stored module, to the static provideRerouteApiService helper, which calls the module and
 * null-checks the result.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.reroute.RerouteApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideRerouteApiServiceFactory implements Factory<RerouteApiService> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideRerouteApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RerouteApiService get() {
    // Nothing is cached here, so each call resolves Retrofit and calls the module method again;
    // whether the instance is shared depends on the provider and the module.
    return provideRerouteApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideRerouteApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideRerouteApiServiceFactory(module, retrofitProvider);
  }

  public static RerouteApiService provideRerouteApiService(HttpApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRerouteApiService(retrofit));
  }
}
