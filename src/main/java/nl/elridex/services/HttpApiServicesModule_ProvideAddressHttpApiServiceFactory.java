/*
 * Produces AddressHttpApiService for Dagger's graph by having HttpApiServicesModule build it from
 * a Retrofit instance. Each get pulls Retrofit from retrofitProvider and routes through the static
 * provide method, so direct callers and the factory share one code path.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.address.AddressHttpApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideAddressHttpApiServiceFactory implements Factory<AddressHttpApiService> {
  public final HttpApiServicesModule module;

  /**
   * Queried on every get; this class stores neither Retrofit nor the service.
   */
  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideAddressHttpApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressHttpApiService get() {
    return provideAddressHttpApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideAddressHttpApiServiceFactory create(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideAddressHttpApiServiceFactory(module, retrofitProvider);
  }

  public static AddressHttpApiService provideAddressHttpApiService(HttpApiServicesModule module,
      Retrofit retrofit) {
    // A null service from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAddressHttpApiService(retrofit));
  }
}
