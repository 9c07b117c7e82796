/*
 * Hands out the CoroutineScope returned by DynamicUICoreModule.provideInputChangeCoroutineScope.
 * It needs only the module, so no other dependency is resolved first.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class DynamicUICoreModule_ProvideInputChangeCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final DynamicUICoreModule module;

  public DynamicUICoreModule_ProvideInputChangeCoroutineScopeFactory(DynamicUICoreModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideInputChangeCoroutineScope(module);
  }

  public static DynamicUICoreModule_ProvideInputChangeCoroutineScopeFactory create(
      DynamicUICoreModule module) {
    return new DynamicUICoreModule_ProvideInputChangeCoroutineScopeFactory(module);
  }

  /**
   * Calls the module method on every invocation and throws a NullPointerException on a null
   * return. Whether each call yields a new scope or the same one is decided by the module, not
   * here.
   */
  public static CoroutineScope provideInputChangeCoroutineScope(DynamicUICoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputChangeCoroutineScope());
  }
}
