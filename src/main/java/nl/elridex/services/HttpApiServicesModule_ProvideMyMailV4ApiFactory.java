/*
 * Supplies a MyMailV4Api for Dagger by resolving a Retrofit instance and passing it to
 * HttpApiServicesModule.provideMyMailV4Api. create stores the module and the provider, and get
 * performs the call.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.MyMailV4Api;

import retrofit2.Retrofit;

/**
 * An <code><a href="http://github.com/google/dagger">dagger</a>.internal.Factory</code> for {@link
 * nl.elridex.services.services.api.MyMailV4Api}.
 */
public final class HttpApiServicesModule_ProvideMyMailV4ApiFactory implements Factory<MyMailV4Api> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideMyMailV4ApiFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyMailV4Api get() {
    // The Retrofit provider is asked on every get(), with no caching here.
    return provideMyMailV4Api(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideMyMailV4ApiFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideMyMailV4ApiFactory(module, retrofitProvider);
  }

  public static MyMailV4Api provideMyMailV4Api(HttpApiServicesModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so callers never
    // receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideMyMailV4Api(retrofit));
  }
}
