/*
 * Adapts LorroviaModule.provideLorroviaFormLoader to a Provider. get calls the module each time,
 * so DaggerLorroviaComponent wraps this factory in DoubleCheck to keep one loader.
 */
package nl.elridex.lorrovia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.lorrovia.services.LorroviaFormLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LorroviaModule_ProvideLorroviaFormLoaderFactory implements Factory<LorroviaFormLoader> {
  public final LorroviaModule module;

  public LorroviaModule_ProvideLorroviaFormLoaderFactory(LorroviaModule module) {
    this.module = module;
  }

  @Override
  public LorroviaFormLoader get() {
    return provideLorroviaFormLoader(module);
  }

  public static LorroviaModule_ProvideLorroviaFormLoaderFactory create(LorroviaModule module) {
    return new LorroviaModule_ProvideLorroviaFormLoaderFactory(module);
  }

  public static LorroviaFormLoader provideLorroviaFormLoader(LorroviaModule instance) {
    // Throws NullPointerException if the module's provide method returns null, rather than handing
    // a null loader to the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideLorroviaFormLoader());
  }
}
