/*
 * Dagger factory for the cookie jar: get() calls the module's provideCookieJar through a static
 * helper that enforces a non-null result.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CookieJar;

public final class HttpApiServicesModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvideCookieJarFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  public CookieJar get() {
    // Each call builds a new jar with its own empty cookie list.
    return provideCookieJar(module);
  }

  public static HttpApiServicesModule_ProvideCookieJarFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvideCookieJarFactory(module);
  }

  public static CookieJar provideCookieJar(HttpApiServicesModule instance) {
    // Throws NullPointerException if the module returns null, which the Kotlin return type already
    // rules out.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar());
  }
}
