/*
 * Dagger factory that exposes the module's provideV4ApiEndpointBaseUrl as a String binding. It
 * consults the module on each get().
 */
package nl.elridex.data.di;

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
    // A null URL from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // injection never passes on null.
    return Preconditions.checkNotNullFromProvides(instance.provideV4ApiEndpointBaseUrl());
  }
}
