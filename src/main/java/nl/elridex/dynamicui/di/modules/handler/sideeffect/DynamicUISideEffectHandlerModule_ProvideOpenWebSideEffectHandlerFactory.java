/*
 * Produces OpenWebSideEffectHandler instances for Dagger from DynamicUISideEffectHandlerModule, a
 * CoroutineScope provider and a ViewEventRepository provider. get() resolves the scope and then
 * the repository, gives both to the module's provideOpenWebSideEffectHandler and returns the
 * handler only after a non-null check.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.OpenWebSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideOpenWebSideEffectHandlerFactory implements Factory<OpenWebSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * Resolved on each get() call, so the handler gets the scope current at that time rather than
   * one fixed at construction.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUISideEffectHandlerModule_ProvideOpenWebSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public OpenWebSideEffectHandler get() {
    // The scope provider is queried before the repository provider because Java evaluates
    // arguments left to right; if it throws, the repository is not requested.
    return provideOpenWebSideEffectHandler(module, coroutineScopeProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideOpenWebSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideOpenWebSideEffectHandlerFactory(module, coroutineScopeProvider, viewEventRepositoryProvider);
  }

  /**
   * Static route for callers holding a scope and repository already; a null from the module raises
   * a NullPointerException here.
   */
  public static OpenWebSideEffectHandler provideOpenWebSideEffectHandler(
      DynamicUISideEffectHandlerModule instance, CoroutineScope coroutineScope,
      ViewEventRepository viewEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenWebSideEffectHandler(coroutineScope, viewEventRepository));
  }
}
