/*
 * Hands callers the CachedUiComponentProvider made by a ServiceTabModule through one static
 * method, and throws a NullPointerException instead of passing on a null result.
 */
package nl.elridex.dynamicui.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.callback.CachedUiComponentProvider;

public abstract class ServiceTabModule_ProvideCachedUiComponentProviderFactory implements Factory<CachedUiComponentProvider> {
  public static CachedUiComponentProvider provideCachedUiComponentProvider(
      ServiceTabModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachedUiComponentProvider());
  }
}
