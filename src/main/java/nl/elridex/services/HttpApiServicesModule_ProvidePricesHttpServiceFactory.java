/*
 * Supplies a PricesApiService by taking a Retrofit from the injected provider and passing it to
 * the module's providePricesHttpService method. get() goes through the static helper, so both
 * paths share the same null check.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.prices.PricesApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvidePricesHttpServiceFactory implements Factory<PricesApiService> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvidePricesHttpServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PricesApiService get() {
    return providePricesHttpService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvidePricesHttpServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvidePricesHttpServiceFactory(module, retrofitProvider);
  }

  public static PricesApiService providePricesHttpService(HttpApiServicesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here rather than reaching the class that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providePricesHttpService(retrofit));
  }
}
