/*
 * Supplies a PresentAlertActionHandler built from ViewModelMessages, a ViewEventRepository and an
 * ActionRepository, each drawn from its own provider and passed to the module's
 * providePresentAlertActionHandler method. No CoroutineScope is requested for this handler. create
 * builds the factory once, get resolves the three dependencies on each request, and the static
 * method runs the module call and rejects a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentAlertActionHandler;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIDomainActionHandlerModule_ProvidePresentAlertActionHandlerFactory implements Factory<PresentAlertActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  /**
   * The parameter order here is messages, view events, actions, which differs from the logout
   * factory's order. Arguments must be passed by position exactly as declared.
   */
  public DynamicUIDomainActionHandlerModule_ProvidePresentAlertActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider) {
    this.module = module;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
  }

  @Override
  public PresentAlertActionHandler get() {
    // The providers are read in the order messages, view events, actions on every call, and no
    // result is cached.
    return providePresentAlertActionHandler(module, viewModelMessagesProvider.get(), viewEventRepositoryProvider.get(), actionRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvidePresentAlertActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvidePresentAlertActionHandlerFactory(module, viewModelMessagesProvider, viewEventRepositoryProvider, actionRepositoryProvider);
  }

  public static PresentAlertActionHandler providePresentAlertActionHandler(
      DynamicUIDomainActionHandlerModule instance, ViewModelMessages viewModelMessages,
      ViewEventRepository viewEventRepository, ActionRepository actionRepository) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresentAlertActionHandler(viewModelMessages, viewEventRepository, actionRepository));
  }
}
