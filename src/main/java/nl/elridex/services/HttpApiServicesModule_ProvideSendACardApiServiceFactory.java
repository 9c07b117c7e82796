/*
 * Supplies the SendACardApiService, built on a SendACardHttpApiService rather than on Retrofit
 * directly: get() takes the HTTP service from its provider and passes it to the module's
 * provideSendACardApiService method. The HTTP service type it consumes is the one that the
 * SendACardHttpApiService factory beside it builds from Retrofit, so this factory is the upper
 * link of that pair.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.SendACardApiService;
import nl.elridex.services.services.api.SendACardHttpApiService;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideSendACardApiServiceFactory implements Factory<SendACardApiService> {
  public final HttpApiServicesModule module;

  public final Provider<SendACardHttpApiService> sendACardHttpApiServiceProvider;

  public HttpApiServicesModule_ProvideSendACardApiServiceFactory(HttpApiServicesModule module,
      Provider<SendACardHttpApiService> sendACardHttpApiServiceProvider) {
    this.module = module;
    this.sendACardHttpApiServiceProvider = sendACardHttpApiServiceProvider;
  }

  @Override
  public SendACardApiService get() {
    // The HTTP service is fetched on each call, so this factory holds no instance between calls.
    return provideSendACardApiService(module, sendACardHttpApiServiceProvider.get());
  }

  public static HttpApiServicesModule_ProvideSendACardApiServiceFactory create(
      HttpApiServicesModule module,
      Provider<SendACardHttpApiService> sendACardHttpApiServiceProvider) {
    return new HttpApiServicesModule_ProvideSendACardApiServiceFactory(module, sendACardHttpApiServiceProvider);
  }

  public static SendACardApiService provideSendACardApiService(HttpApiServicesModule instance,
      SendACardHttpApiService sendACardHttpApiService) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSendACardApiService(sendACardHttpApiService));
  }
}
