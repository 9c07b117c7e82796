/*
 * Builds a LogoutActionHandler on demand. It pulls six dependencies from their providers and
 * passes them, along with the held DynamicUIDomainActionHandlerModule, into that module's
 * provideLogoutActionHandler method. The injection framework calls create once to set up the
 * factory and then calls get whenever a handler is requested. get forwards to the static
 * provideLogoutActionHandler, which callers can also use directly with values they have already
 * resolved. The module's result is null-checked before it is returned.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.domain.usecase.auth.LogoutUserUseCase;
import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.LogoutActionHandler;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIDomainActionHandlerModule_ProvideLogoutActionHandlerFactory implements Factory<LogoutActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  private final Provider<LogoutUserUseCase> logoutUserUseCaseProvider;

  public DynamicUIDomainActionHandlerModule_ProvideLogoutActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider) {
    // References are stored as given, with no null checks, so a null provider only fails when get
    // dereferences it.
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.logoutUserUseCaseProvider = logoutUserUseCaseProvider;
  }

  @Override
  public LogoutActionHandler get() {
    // Each call resolves all six providers again, left to right in argument order, and this class
    // caches no handler. Whether callers share one instance depends on the module method or on a
    // scoping wrapper around this factory.
    return provideLogoutActionHandler(module, coroutineScopeProvider.get(), viewModelMessagesProvider.get(), actionRepositoryProvider.get(), viewEventRepositoryProvider.get(), viewModelStateRepositoryProvider.get(), logoutUserUseCaseProvider.get());
  }

  /**
   * This static entry point only stores the module and the providers. No provider is queried until
   * get runs, so dependencies are resolved lazily.
   */
  public static DynamicUIDomainActionHandlerModule_ProvideLogoutActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideLogoutActionHandlerFactory(module, coroutineScopeProvider, viewModelMessagesProvider, actionRepositoryProvider, viewEventRepositoryProvider, viewModelStateRepositoryProvider, logoutUserUseCaseProvider);
  }

  public static LogoutActionHandler provideLogoutActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      ViewModelMessages viewModelMessages, ActionRepository actionRepository,
      ViewEventRepository viewEventRepository, ViewModelStateRepository viewModelStateRepository,
      LogoutUserUseCase logoutUserUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the failure shows up at injection time instead of as a null handler later.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutActionHandler(coroutineScope, viewModelMessages, actionRepository, viewEventRepository, viewModelStateRepository, logoutUserUseCase));
  }
}
