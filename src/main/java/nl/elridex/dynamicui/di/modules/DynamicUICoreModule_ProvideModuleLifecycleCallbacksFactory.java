/*
 * Produces a ViewLifecycleCallbackManager by resolving a CoroutineScope from its provider and
 * passing it to DynamicUICoreModule.provideModuleLifecycleCallbacks. The scope is looked up afresh
 * on every get, so the manager receives whatever that provider returns at the moment of the call.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager;

public final class DynamicUICoreModule_ProvideModuleLifecycleCallbacksFactory implements Factory<ViewLifecycleCallbackManager> {
  private final DynamicUICoreModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DynamicUICoreModule_ProvideModuleLifecycleCallbacksFactory(DynamicUICoreModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ViewLifecycleCallbackManager get() {
    // The scope provider is consulted before the module method runs. If it throws, no manager is
    // built, and a null manager from the module becomes a NullPointerException.
    return provideModuleLifecycleCallbacks(module, coroutineScopeProvider.get());
  }

  public static DynamicUICoreModule_ProvideModuleLifecycleCallbacksFactory create(
      DynamicUICoreModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new DynamicUICoreModule_ProvideModuleLifecycleCallbacksFactory(module, coroutineScopeProvider);
  }

  public static ViewLifecycleCallbackManager provideModuleLifecycleCallbacks(
      DynamicUICoreModule instance, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleLifecycleCallbacks(coroutineScope));
  }
}
