/*
 * Offers one static call that asks an AccountTabModule for its CachedUiComponentProvider and
 * throws NullPointerException if the module returns null.
 */
package nl.elridex.dynamicui.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.callback.CachedUiComponentProvider;

public abstract class AccountTabModule_ProvideCachedUiComponentProviderFactory implements Factory<CachedUiComponentProvider> {
  public static CachedUiComponentProvider provideCachedUiComponentProvider(AccountTabModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachedUiComponentProvider());
  }
}
