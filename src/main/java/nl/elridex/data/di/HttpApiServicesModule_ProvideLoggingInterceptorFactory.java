/*
 * Dagger factory that supplies the HttpLoggingInterceptor from the module's
 * provideLoggingInterceptor. It calls the module again on every get() and keeps no instance of its
 * own.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpApiServicesModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvideLoggingInterceptorFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static HttpApiServicesModule_ProvideLoggingInterceptorFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * If the module returns null, this throws a NullPointerException, so consumers never receive a
   * null interceptor.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(HttpApiServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
