/*
 * Supplies a SendACardHttpApiService by passing a Retrofit from the injected provider to the
 * module's provideSendACardHttpApiService method. Its output type is the input that the
 * SendACardApiService factory consumes, so it sits one step below that service.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.SendACardHttpApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideSendACardHttpApiServiceFactory implements Factory<SendACardHttpApiService> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideSendACardHttpApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SendACardHttpApiService get() {
    // Retrofit is requested only when get() is called, and again on each call; this factory keeps
    // no copy of it.
    return provideSendACardHttpApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideSendACardHttpApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideSendACardHttpApiServiceFactory(module, retrofitProvider);
  }

  public static SendACardHttpApiService provideSendACardHttpApiService(
      HttpApiServicesModule instance, Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSendACardHttpApiService(retrofit));
  }
}
