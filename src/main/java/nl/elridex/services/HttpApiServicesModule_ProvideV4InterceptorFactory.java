/*
 * Wraps HttpApiServicesModule.provideV4Interceptor as a Dagger Factory. get() delegates to the
 * static helper, which callers can also invoke directly with any module instance.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class HttpApiServicesModule_ProvideV4InterceptorFactory implements Factory<Interceptor> {
  private final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvideV4InterceptorFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideV4Interceptor(module);
  }

  public static HttpApiServicesModule_ProvideV4InterceptorFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvideV4InterceptorFactory(module);
  }

  /**
   * A null Interceptor from the module makes checkNotNullFromProvides throw instead of returning
   * null.
   */
  public static Interceptor provideV4Interceptor(HttpApiServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideV4Interceptor());
  }
}
