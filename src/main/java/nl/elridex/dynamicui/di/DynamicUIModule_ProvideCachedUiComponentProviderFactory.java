/*
 * Exposes a static helper that asks a DynamicUIModule for its CachedUiComponentProvider. The
 * result passes through Dagger's checkNotNullFromProvides, which throws NullPointerException if
 * the module returned null.
 */
package nl.elridex.dynamicui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.callback.CachedUiComponentProvider;

public abstract class DynamicUIModule_ProvideCachedUiComponentProviderFactory implements Factory<CachedUiComponentProvider> {
  public static CachedUiComponentProvider provideCachedUiComponentProvider(
      DynamicUIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachedUiComponentProvider());
  }
}
