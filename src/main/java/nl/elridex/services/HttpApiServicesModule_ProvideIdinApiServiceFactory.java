/*
 * Supplies IDinApiService for Dagger's graph straight from
 * HttpApiServicesModule.provideIdinApiService. It has no injected dependencies, so get and the
 * static method take only the module.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.api.IDinApiService;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideIdinApiServiceFactory implements Factory<IDinApiService> {
  public final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvideIdinApiServiceFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  public IDinApiService get() {
    return provideIdinApiService(module);
  }

  public static HttpApiServicesModule_ProvideIdinApiServiceFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvideIdinApiServiceFactory(module);
  }

  public static IDinApiService provideIdinApiService(HttpApiServicesModule module) {
    // A null from the module fails here with a NullPointerException rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(module.provideIdinApiService());
  }
}
