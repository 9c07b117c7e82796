/*
 * Supplies an ActionHandler to Dagger by passing seven dependencies to
 * DynamicUIHandlerModule.provideActionHandler: a coroutine scope, the action and side-effect
 * repositories, a side-effect handler, and the domain, editor and local action handlers. The
 * constructor and create only store the module and the providers, and nothing is resolved until
 * get() runs. Each get() resolves all seven providers again and delegates to the static
 * provideActionHandler. That static method can also be called directly with values that are
 * already resolved.
 */
package nl.elridex.dynamicui.di.modules.handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository;
import nl.elridex.dynamicui.core.handlers.actions.ActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.DomainActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.EditorActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.LocalActionHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.SideEffectHandler;

public final class DynamicUIHandlerModule_ProvideActionHandlerFactory implements Factory<ActionHandler> {
  /**
   * Module instance whose provideActionHandler builds the result. It is stored as given with no
   * null check, so a null module only fails later, when get() calls into it.
   */
  private final DynamicUIHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<SideEffectRepository> sideEffectRepositoryProvider;

  private final Provider<SideEffectHandler> sideEffectHandlerProvider;

  private final Provider<DomainActionHandler> domainActionHandlerProvider;

  private final Provider<EditorActionHandler> editorActionHandlerProvider;

  private final Provider<LocalActionHandler> localActionHandlerProvider;

  public DynamicUIHandlerModule_ProvideActionHandlerFactory(DynamicUIHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<SideEffectRepository> sideEffectRepositoryProvider,
      Provider<SideEffectHandler> sideEffectHandlerProvider,
      Provider<DomainActionHandler> domainActionHandlerProvider,
      Provider<EditorActionHandler> editorActionHandlerProvider,
      Provider<LocalActionHandler> localActionHandlerProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.sideEffectRepositoryProvider = sideEffectRepositoryProvider;
    this.sideEffectHandlerProvider = sideEffectHandlerProvider;
    this.domainActionHandlerProvider = domainActionHandlerProvider;
    this.editorActionHandlerProvider = editorActionHandlerProvider;
    this.localActionHandlerProvider = localActionHandlerProvider;
  }

  /**
   * Resolves every provider on each call, left to right in parameter order, so all seven
   * dependencies are obtained even if the module method ignores some of them. This class keeps no
   * cache, so whether repeated calls share one ActionHandler depends on the providers and the
   * module.
   */
  @Override
  public ActionHandler get() {
    return provideActionHandler(module, coroutineScopeProvider.get(), actionRepositoryProvider.get(), sideEffectRepositoryProvider.get(), sideEffectHandlerProvider.get(), domainActionHandlerProvider.get(), editorActionHandlerProvider.get(), localActionHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It forwards its arguments by position, so
   * their order must match the constructor's exactly.
   */
  public static DynamicUIHandlerModule_ProvideActionHandlerFactory create(DynamicUIHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<SideEffectRepository> sideEffectRepositoryProvider,
      Provider<SideEffectHandler> sideEffectHandlerProvider,
      Provider<DomainActionHandler> domainActionHandlerProvider,
      Provider<EditorActionHandler> editorActionHandlerProvider,
      Provider<LocalActionHandler> localActionHandlerProvider) {
    return new DynamicUIHandlerModule_ProvideActionHandlerFactory(module, coroutineScopeProvider, actionRepositoryProvider, sideEffectRepositoryProvider, sideEffectHandlerProvider, domainActionHandlerProvider, editorActionHandlerProvider, localActionHandlerProvider);
  }

  /**
   * Calls the module method and passes its result through Preconditions.checkNotNullFromProvides.
   * That check throws a NullPointerException if the module returns null, so callers never receive
   * a null ActionHandler from this path.
   */
  public static ActionHandler provideActionHandler(DynamicUIHandlerModule instance,
      CoroutineScope coroutineScope, ActionRepository actionRepository,
      SideEffectRepository sideEffectRepository, SideEffectHandler sideEffectHandler,
      DomainActionHandler domainActionHandler, EditorActionHandler editorActionHandler,
      LocalActionHandler localActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionHandler(coroutineScope, actionRepository, sideEffectRepository, sideEffectHandler, domainActionHandler, editorActionHandler, localActionHandler));
  }
}
