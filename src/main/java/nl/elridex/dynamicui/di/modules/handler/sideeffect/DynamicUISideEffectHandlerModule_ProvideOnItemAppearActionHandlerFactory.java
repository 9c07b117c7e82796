/*
 * Creates OnItemAppearSideEffectHandler instances for Dagger from DynamicUISideEffectHandlerModule
 * and four providers: a CoroutineScope, an ItemAppearStateRepository, a
 * ViewLifecycleCallbackManager and a SideEffectRepository. The providers are stored untouched by
 * the constructor; get() resolves each of them, passes the values to the module's
 * provideOnItemAppearActionHandler and returns the result only if it is non-null. The static
 * create and provide methods offer the same path to callers that manage their own providers or
 * already hold the dependencies.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.OnItemAppearSideEffectHandler;
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearStateRepository;
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager;

public final class DynamicUISideEffectHandlerModule_ProvideOnItemAppearActionHandlerFactory implements Factory<OnItemAppearSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * The scope passed to the handler is whatever this provider returns when get() runs.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ItemAppearStateRepository> itemAppearStateRepositoryProvider;

  /**
   * Despite its name, this field supplies a ViewLifecycleCallbackManager, which reaches the module
   * method as its third argument.
   */
  private final Provider<ViewLifecycleCallbackManager> moduleLifecycleEventProvider;

  /**
   * Supplies the SideEffectRepository passed last to the module method.
   */
  private final Provider<SideEffectRepository> sideEffectRepoProvider;

  public DynamicUISideEffectHandlerModule_ProvideOnItemAppearActionHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ItemAppearStateRepository> itemAppearStateRepositoryProvider,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleEventProvider,
      Provider<SideEffectRepository> sideEffectRepoProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.itemAppearStateRepositoryProvider = itemAppearStateRepositoryProvider;
    this.moduleLifecycleEventProvider = moduleLifecycleEventProvider;
    this.sideEffectRepoProvider = sideEffectRepoProvider;
  }

  @Override
  public OnItemAppearSideEffectHandler get() {
    // Arguments are evaluated left to right, so providers are queried in the order scope,
    // item-appear state repository, lifecycle callback manager, side-effect repository; an
    // exception from one stops the rest and skips the module call.
    return provideOnItemAppearActionHandler(module, coroutineScopeProvider.get(), itemAppearStateRepositoryProvider.get(), moduleLifecycleEventProvider.get(), sideEffectRepoProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideOnItemAppearActionHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ItemAppearStateRepository> itemAppearStateRepositoryProvider,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleEventProvider,
      Provider<SideEffectRepository> sideEffectRepoProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideOnItemAppearActionHandlerFactory(module, coroutineScopeProvider, itemAppearStateRepositoryProvider, moduleLifecycleEventProvider, sideEffectRepoProvider);
  }

  /**
   * Accepts already-resolved dependencies in the same order in which they are forwarded to the
   * module, and applies the same non-null check as get().
   */
  public static OnItemAppearSideEffectHandler provideOnItemAppearActionHandler(
      DynamicUISideEffectHandlerModule instance, CoroutineScope coroutineScope,
      ItemAppearStateRepository itemAppearStateRepository,
      ViewLifecycleCallbackManager moduleLifecycleEvent,
      SideEffectRepository sideEffectRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnItemAppearActionHandler(coroutineScope, itemAppearStateRepository, moduleLifecycleEvent, sideEffectRepository));
  }
}
