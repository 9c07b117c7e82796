/*
 * Hands out the CoroutineContext returned by DynamicUICoreModule.provideModuleCoroutineContext. It
 * needs only the module, so nothing else is resolved first.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class DynamicUICoreModule_ProvideModuleCoroutineContextFactory implements Factory<CoroutineContext> {
  private final DynamicUICoreModule module;

  public DynamicUICoreModule_ProvideModuleCoroutineContextFactory(DynamicUICoreModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideModuleCoroutineContext(module);
  }

  public static DynamicUICoreModule_ProvideModuleCoroutineContextFactory create(
      DynamicUICoreModule module) {
    return new DynamicUICoreModule_ProvideModuleCoroutineContextFactory(module);
  }

  /**
   * Calls the module on every invocation and throws a NullPointerException if the context comes
   * back null, so callers of get can rely on a non-null value.
   */
  public static CoroutineContext provideModuleCoroutineContext(DynamicUICoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleCoroutineContext());
  }
}
