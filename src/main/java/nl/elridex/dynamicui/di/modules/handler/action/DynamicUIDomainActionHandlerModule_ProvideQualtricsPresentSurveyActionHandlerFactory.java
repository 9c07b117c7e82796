/*
 * Supplies a QualtricsPresentSurveyActionHandler whose only dependency is a ViewEventRepository.
 * On each get() the repository is read from its provider and passed to the module's provide
 * method, and the module's result is returned after a null check.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.QualtricsPresentSurveyActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideQualtricsPresentSurveyActionHandlerFactory implements Factory<QualtricsPresentSurveyActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideQualtricsPresentSurveyActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public QualtricsPresentSurveyActionHandler get() {
    // The repository is fetched on every call, so each handler receives whatever instance the
    // provider yields at that moment, shared or new depending on that provider.
    return provideQualtricsPresentSurveyActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideQualtricsPresentSurveyActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Equivalent to the constructor; exists so callers can build the factory through a static
    // method.
    return new DynamicUIDomainActionHandlerModule_ProvideQualtricsPresentSurveyActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static QualtricsPresentSurveyActionHandler provideQualtricsPresentSurveyActionHandler(
      DynamicUIDomainActionHandlerModule instance,
      ViewEventRepository viewEventRepository) {
    // A null from the module method surfaces here as a NullPointerException instead of a null
    // handler.
    return Preconditions.checkNotNullFromProvides(instance.provideQualtricsPresentSurveyActionHandler(viewEventRepository));
  }
}
