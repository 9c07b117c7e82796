/*
 * Supplies AdobeApi by calling the no-argument AppModule method. The constructor only stores the
 * module, and each get() goes through the static method, which turns a null result into a
 * NullPointerException.
 */
package nl.elridex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.adobe.AdobeApi;

@DaggerGenerated
public final class AppModule_ProvideAdobeApi$PostNL_app_7_15_0_13969_productionReleaseFactory implements Factory<AdobeApi> {
  public final AppModule module;

  public AppModule_ProvideAdobeApi$PostNL_app_7_15_0_13969_productionReleaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public AdobeApi get() {
    // No caching, so every call reaches the module method again.
    return provideAdobeApi$PostNL_app_7_15_0_13969_productionRelease(module);
  }

  /**
   * Static counterpart of the constructor, used when wiring the graph.
   */
  public static AppModule_ProvideAdobeApi$PostNL_app_7_15_0_13969_productionReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideAdobeApi$PostNL_app_7_15_0_13969_productionReleaseFactory(module);
  }

  public static AdobeApi provideAdobeApi$PostNL_app_7_15_0_13969_productionRelease(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeApi$PostNL_app_7_15_0_13969_productionRelease());
  }
}
