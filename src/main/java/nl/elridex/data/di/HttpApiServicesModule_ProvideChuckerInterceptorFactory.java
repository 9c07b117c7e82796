/*
 * Supplies the ChuckerInterceptor binding: get() delegates to the static
 * provideChuckerInterceptor, which calls the module's method and then returns null. No
 * checkNotNullFromProvides guard is applied, so consumers of this binding receive null.
 */
package nl.elridex.data.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;

public final class HttpApiServicesModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvideChuckerInterceptorFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckerInterceptor(module);
  }

  /**
   * Takes only the module, since this binding has no dependencies.
   */
  public static HttpApiServicesModule_ProvideChuckerInterceptorFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvideChuckerInterceptorFactory(module);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(HttpApiServicesModule module) {
    // The module is still called, but no interceptor is handed out.
    module.provideChuckerInterceptor();
    return null;
  }
}
