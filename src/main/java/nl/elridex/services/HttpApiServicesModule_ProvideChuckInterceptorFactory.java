/*
 * Hands Dagger the ChuckInterceptor returned by HttpApiServicesModule.provideChuckInterceptor,
 * which takes no dependencies.
 */
package nl.elridex.services;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideChuckInterceptorFactory implements Factory<ChuckInterceptor> {
  public final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvideChuckInterceptorFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ChuckInterceptor get() {
    return provideChuckInterceptor(module);
  }

  public static HttpApiServicesModule_ProvideChuckInterceptorFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvideChuckInterceptorFactory(module);
  }

  @Nullable
  public static ChuckInterceptor provideChuckInterceptor(HttpApiServicesModule module) {
    return module.provideChuckInterceptor();
  }
}
