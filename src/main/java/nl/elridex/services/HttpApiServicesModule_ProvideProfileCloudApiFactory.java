/*
 * Produces a ProfileCloudApi from an OkHttpClient through
 * HttpApiServicesModule.provideProfileCloudApi. get() resolves the client and passes it, with the
 * stored module, to the static provide method. That method rejects a null result with a
 * NullPointerException.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.profilecloud.ProfileCloudApi;

import okhttp3.OkHttpClient;

public final class HttpApiServicesModule_ProvideProfileCloudApiFactory implements Factory<ProfileCloudApi> {
  private final HttpApiServicesModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public HttpApiServicesModule_ProvideProfileCloudApiFactory(HttpApiServicesModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ProfileCloudApi get() {
    return provideProfileCloudApi(module, httpClientProvider.get());
  }

  /**
   * create and the public constructor do the same thing: both only store the module and provider,
   * so no client is requested until get() runs.
   */
  public static HttpApiServicesModule_ProvideProfileCloudApiFactory create(
      HttpApiServicesModule module, Provider<OkHttpClient> httpClientProvider) {
    return new HttpApiServicesModule_ProvideProfileCloudApiFactory(module, httpClientProvider);
  }

  public static ProfileCloudApi provideProfileCloudApi(HttpApiServicesModule instance,
      OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileCloudApi(httpClient));
  }
}
