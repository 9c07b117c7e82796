/*
 * Supplies Dagger with an HttpCacheInvalidator by fetching an OkHttpClient from its provider and
 * handing it to DynamicUIModule.provideHttpCacheInvalidator. create wraps the module and the
 * provider, get runs the provision on each call, and the static method makes the same call without
 * a factory instance.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.http.HttpCacheInvalidator;

import okhttp3.OkHttpClient;

/**
 * An <code><a href="http://github.com/google/dagger">dagger</a>.internal.Factory</code> for {@link
 * nl.elridex.services.services.http.HttpCacheInvalidator}.
 */
public final class DynamicUIModule_ProvideHttpCacheInvalidatorFactory implements Factory<HttpCacheInvalidator> {
  public final DynamicUIModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  public DynamicUIModule_ProvideHttpCacheInvalidatorFactory(DynamicUIModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpCacheInvalidator get() {
    // No result is cached, so each get() fetches the client again and repeats the module call.
    return provideHttpCacheInvalidator(module, httpClientProvider.get());
  }

  public static DynamicUIModule_ProvideHttpCacheInvalidatorFactory create(DynamicUIModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new DynamicUIModule_ProvideHttpCacheInvalidatorFactory(module, httpClientProvider);
  }

  public static HttpCacheInvalidator provideHttpCacheInvalidator(DynamicUIModule instance,
      OkHttpClient httpClient) {
    // Fails with a NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCacheInvalidator(httpClient));
  }
}
