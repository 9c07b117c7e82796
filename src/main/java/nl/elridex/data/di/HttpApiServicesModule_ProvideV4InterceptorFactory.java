/*
 * Dagger factory that supplies the Interceptor returned by the module's provideV4Interceptor,
 * calling the module anew on each get().
 */
package nl.elridex.data.di;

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

  public static Interceptor provideV4Interceptor(HttpApiServicesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so no null
    // interceptor reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideV4Interceptor());
  }
}
