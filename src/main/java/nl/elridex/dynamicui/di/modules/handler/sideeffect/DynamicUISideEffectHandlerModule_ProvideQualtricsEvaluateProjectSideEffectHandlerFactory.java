/*
 * Supplies QualtricsEvaluateProjectSideEffectHandler instances by delegating to
 * DynamicUISideEffectHandlerModule. Calling get() resolves a ViewEventRepository through its
 * provider and passes it to the static provide method, which asks the module for the handler and
 * rejects a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.QualtricsEvaluateProjectSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideQualtricsEvaluateProjectSideEffectHandlerFactory implements Factory<QualtricsEvaluateProjectSideEffectHandler> {
  /**
   * Module whose provide method builds the handler; it is not null-checked here, so a null module
   * only fails with NullPointerException once get() runs.
   */
  private final DynamicUISideEffectHandlerModule module;

  /**
   * Queried on every get() call; no resolved repository is kept in this class.
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUISideEffectHandlerModule_ProvideQualtricsEvaluateProjectSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public QualtricsEvaluateProjectSideEffectHandler get() {
    return provideQualtricsEvaluateProjectSideEffectHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideQualtricsEvaluateProjectSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideQualtricsEvaluateProjectSideEffectHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static QualtricsEvaluateProjectSideEffectHandler provideQualtricsEvaluateProjectSideEffectHandler(
      DynamicUISideEffectHandlerModule module, ViewEventRepository viewEventRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(module.provideQualtricsEvaluateProjectSideEffectHandler(viewEventRepository));
  }
}
