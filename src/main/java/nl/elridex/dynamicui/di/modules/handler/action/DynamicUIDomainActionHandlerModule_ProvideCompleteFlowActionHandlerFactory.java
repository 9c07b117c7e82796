/*
 * Supplies a CompleteFlowActionHandler by taking a ViewEventRepository from its provider and
 * passing it to DynamicUIDomainActionHandlerModule.provideCompleteFlowActionHandler. The
 * repository is resolved again on each get(), and the module's result must not be null.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.CompleteFlowActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideCompleteFlowActionHandlerFactory implements Factory<CompleteFlowActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideCompleteFlowActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  /**
   * Keeps no instance between calls. Each call resolves the repository provider and invokes the
   * module again.
   */
  @Override
  public CompleteFlowActionHandler get() {
    return provideCompleteFlowActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideCompleteFlowActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideCompleteFlowActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  /**
   * Passes the module's result through checkNotNullFromProvides, which throws a
   * NullPointerException if the module returned null.
   */
  public static CompleteFlowActionHandler provideCompleteFlowActionHandler(
      DynamicUIDomainActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteFlowActionHandler(viewEventRepository));
  }
}
