/*
 * Supplies a String from HttpApiServicesModule.provideV4ApiEndpointBaseUrl through the Dagger
 * Factory interface. get() passes the stored module to the static helper, and nothing is cached,
 * so each call asks the module again.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpApiServicesModule_ProvideV4ApiEndpointBaseUrlFactory implements Factory<String> {
  private final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvideV4ApiEndpointBaseUrlFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideV4ApiEndpointBaseUrl(module);
  }

  public static HttpApiServicesModule_ProvideV4ApiEndpointBaseUrlFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvideV4ApiEndpointBaseUrlFactory(module);
  }

  public static String provideV4ApiEndpointBaseUrl(HttpApiServicesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null base URL.
    return Preconditions.checkNotNullFromProvides(instance.provideV4ApiEndpointBaseUrl());
  }
}
