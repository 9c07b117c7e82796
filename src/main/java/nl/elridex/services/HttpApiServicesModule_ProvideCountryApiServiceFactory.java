/*
 * Supplies CountryApiService to Dagger's graph: get obtains Retrofit from retrofitProvider and
 * passes it to the static provideCountryApiService, which delegates creation to
 * HttpApiServicesModule.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.countries.CountryApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideCountryApiServiceFactory implements Factory<CountryApiService> {
  public final HttpApiServicesModule module;

  /**
   * Resolved again on each get rather than held, so the Retrofit used depends on how this provider
   * is scoped.
   */
  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideCountryApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryApiService get() {
    return provideCountryApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideCountryApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideCountryApiServiceFactory(module, retrofitProvider);
  }

  public static CountryApiService provideCountryApiService(HttpApiServicesModule module,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(module.provideCountryApiService(retrofit));
  }
}
