/*
 * Hands callers the CachedUiComponentProvider made by a SendTabModule, and throws a
 * NullPointerException instead of returning null if the module yields null.
 */
package nl.elridex.dynamicui.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.callback.CachedUiComponentProvider;

public abstract class SendTabModule_ProvideCachedUiComponentProviderFactory implements Factory<CachedUiComponentProvider> {
  public static CachedUiComponentProvider provideCachedUiComponentProvider(SendTabModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachedUiComponentProvider());
  }
}
