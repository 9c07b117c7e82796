/*
 * Supplies a SelfieStampApiService by taking a Retrofit from the injected provider and passing it
 * to the module's provideSelfieStampApiService method. get() and the public static helper share
 * the same null-checked path.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.selfiestamp.SelfieStampApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideSelfieStampApiServiceFactory implements Factory<SelfieStampApiService> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are stored as given and nothing is resolved here, so Retrofit is not requested
   * from its provider until get() runs.
   */
  public HttpApiServicesModule_ProvideSelfieStampApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelfieStampApiService get() {
    return provideSelfieStampApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideSelfieStampApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideSelfieStampApiServiceFactory(module, retrofitProvider);
  }

  public static SelfieStampApiService provideSelfieStampApiService(HttpApiServicesModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelfieStampApiService(retrofit));
  }
}
