/*
 * Supplies a SendHttpApiService: get() takes Retrofit from retrofitProvider and calls the static
 * provideSendHttpApiService helper, which forwards to the module and rejects a null result.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.send.SendHttpApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideSendHttpApiServiceFactory implements Factory<SendHttpApiService> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideSendHttpApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SendHttpApiService get() {
    return provideSendHttpApiService(module, retrofitProvider.get());
  }

  /**
   * Static equivalent of the public constructor; it stores the module and the provider without
   * resolving anything.
   */
  public static HttpApiServicesModule_ProvideSendHttpApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideSendHttpApiServiceFactory(module, retrofitProvider);
  }

  public static SendHttpApiService provideSendHttpApiService(HttpApiServicesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSendHttpApiService(retrofit));
  }
}
