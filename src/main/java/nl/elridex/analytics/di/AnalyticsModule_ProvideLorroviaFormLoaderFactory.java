/*
 * Supplies the LorroviaFormLoader by calling the module's no-argument method; the factory keeps
 * only the module, so it needs no other dependencies.
 */
package nl.elridex.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.analytics.lorrovia.services.LorroviaFormLoader;

public final class AnalyticsModule_ProvideLorroviaFormLoaderFactory implements Factory<LorroviaFormLoader> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideLorroviaFormLoaderFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public LorroviaFormLoader get() {
    // Calls the module on each get, so any sharing of the loader is up to the module.
    return provideLorroviaFormLoader(module);
  }

  public static AnalyticsModule_ProvideLorroviaFormLoaderFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideLorroviaFormLoaderFactory(module);
  }

  public static LorroviaFormLoader provideLorroviaFormLoader(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLorroviaFormLoader());
  }
}
