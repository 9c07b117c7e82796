/*
 * Produces a CoroutineScope from a CoroutineContext. get first resolves the context from its
 * provider, then passes it to DynamicUICoreModule.provideModuleCoroutineScope. The context must
 * therefore be obtainable whenever a scope is requested, and each get resolves it again.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class DynamicUICoreModule_ProvideModuleCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final DynamicUICoreModule module;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public DynamicUICoreModule_ProvideModuleCoroutineScopeFactory(DynamicUICoreModule module,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CoroutineScope get() {
    // The context is fetched inside get rather than stored at construction, so the factory can be
    // created before the context exists.
    return provideModuleCoroutineScope(module, coroutineContextProvider.get());
  }

  public static DynamicUICoreModule_ProvideModuleCoroutineScopeFactory create(
      DynamicUICoreModule module, Provider<CoroutineContext> coroutineContextProvider) {
    return new DynamicUICoreModule_ProvideModuleCoroutineScopeFactory(module, coroutineContextProvider);
  }

  /**
   * Static form for callers that already hold a context. A null scope from the module method is
   * rejected with a NullPointerException.
   */
  public static CoroutineScope provideModuleCoroutineScope(DynamicUICoreModule instance,
      CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleCoroutineScope(coroutineContext));
  }
}
