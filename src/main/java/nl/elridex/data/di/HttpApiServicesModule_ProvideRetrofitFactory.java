/*
 * Produces the Retrofit instance from the module's provideRetrofit, feeding it a base URL string
 * and an OkHttpClient drawn from their providers. Which String binding and which client arrive
 * depends on how the component wires these two providers, not on this class. Each get() call reads
 * both providers and asks the module for a new Retrofit.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpApiServicesModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpApiServicesModule module;

  private final Provider<String> apiBaseUrlProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public HttpApiServicesModule_ProvideRetrofitFactory(HttpApiServicesModule module,
      Provider<String> apiBaseUrlProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call in argument order, the base URL first and then the
    // client.
    return provideRetrofit(module, apiBaseUrlProvider.get(), httpClientProvider.get());
  }

  public static HttpApiServicesModule_ProvideRetrofitFactory create(HttpApiServicesModule module,
      javax.inject.Provider<String> apiBaseUrlProvider,
      javax.inject.Provider<OkHttpClient> httpClientProvider) {
    // The javax.inject providers are wrapped into Dagger providers, so both create overloads yield
    // identically behaving factories.
    return new HttpApiServicesModule_ProvideRetrofitFactory(module, Providers.asDaggerProvider(apiBaseUrlProvider), Providers.asDaggerProvider(httpClientProvider));
  }

  public static HttpApiServicesModule_ProvideRetrofitFactory create(HttpApiServicesModule module,
      Provider<String> apiBaseUrlProvider, Provider<OkHttpClient> httpClientProvider) {
    return new HttpApiServicesModule_ProvideRetrofitFactory(module, apiBaseUrlProvider, httpClientProvider);
  }

  public static Retrofit provideRetrofit(HttpApiServicesModule instance, String apiBaseUrl,
      OkHttpClient httpClient) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(apiBaseUrl, httpClient));
  }
}
