/*
 * Supplies an ItemAppearStateRepository built from a CoroutineScope and a
 * ViewLifecycleCallbackManager. get() resolves both from their providers and passes them to
 * DynamicUIStateModule.provideItemAppearStateRepository. The result is returned only if non-null.
 * Both dependencies must be bound in the graph before this repository can be created.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearStateRepository;
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager;

public final class DynamicUIStateModule_ProvideItemAppearStateRepositoryFactory implements Factory<ItemAppearStateRepository> {
  private final DynamicUIStateModule module;

  /**
   * Only a plain CoroutineScope type appears here, with no qualifier annotation on the field.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Despite its name, this yields a ViewLifecycleCallbackManager, which is passed to the module as
   * moduleLifecycleEvent.
   */
  private final Provider<ViewLifecycleCallbackManager> moduleLifecycleEventProvider;

  public DynamicUIStateModule_ProvideItemAppearStateRepositoryFactory(DynamicUIStateModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleEventProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.moduleLifecycleEventProvider = moduleLifecycleEventProvider;
  }

  @Override
  public ItemAppearStateRepository get() {
    // Java evaluates arguments left to right, so the scope is resolved before the lifecycle
    // manager on each call.
    return provideItemAppearStateRepository(module, coroutineScopeProvider.get(), moduleLifecycleEventProvider.get());
  }

  public static DynamicUIStateModule_ProvideItemAppearStateRepositoryFactory create(
      DynamicUIStateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleEventProvider) {
    return new DynamicUIStateModule_ProvideItemAppearStateRepositoryFactory(module, coroutineScopeProvider, moduleLifecycleEventProvider);
  }

  public static ItemAppearStateRepository provideItemAppearStateRepository(DynamicUIStateModule instance,
      CoroutineScope coroutineScope, ViewLifecycleCallbackManager moduleLifecycleEvent) {
    // Throws NullPointerException if the module returns null for the given scope and manager.
    return Preconditions.checkNotNullFromProvides(instance.provideItemAppearStateRepository(coroutineScope, moduleLifecycleEvent));
  }
}
